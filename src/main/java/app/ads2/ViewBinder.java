/*
 * Binder that holds a ViewCallbacks renderer along with tag and label strings, and hands the View
 * unwrapped from an ObjectWrapper to the renderer.
 */
package app.ads2;

import android.view.View;

import app.core.ViewCallbacks;
import app.ads2.ObjectWrapper;

public final class ViewBinder extends BaseBinder {
    public final ViewCallbacks renderer;
    public final String tag;
    public final String label;

    public ViewBinder(ViewCallbacks viewCallbacks, String str, String str2) {
        this.renderer = viewCallbacks;
        this.tag = str;
        this.label = str2;
    }

    public final void bindView(ObjectWrapper objectWrapper) {
        // A null wrapper is skipped, so no bind call is made.
        if (objectWrapper != null) {
            this.renderer.bind((View) BinderWrapper.unwrap(objectWrapper));
        }
    }
}
