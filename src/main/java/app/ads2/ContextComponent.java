package app.ads2;

import android.content.Context;

/** What ComponentFactory3 builds: a context with the ad component it belongs to. */
public final class ContextComponent {
    public final Context context;
    public final ComponentBase2 component;

    public ContextComponent(Context context, ComponentBase2 component) {
        this.context = context;
        this.component = component;
    }
}
