package app.archive;

import android.content.Context;

/** A component of the extractor that needs the app's context. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
