/*
 * Event listener that, when fired, reports the stored path to the manager as the current screen.
 * It passes the context, unwrapped and cast to an activity, together with the app's package name.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

public final class ContextAction2 implements EventListener {

    public final Context context;
    public final String path;

    public ContextAction2(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onEvent(AdManagerBinderInterface em) {
        BinderWrapper wrapper = new BinderWrapper(context);
        em.setCurrentScreen((Activity) BinderWrapper.unwrap(wrapper),
                path, context.getPackageName());
    }
}
