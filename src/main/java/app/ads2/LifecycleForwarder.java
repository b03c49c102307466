/*
 * Forwards destroy, resume and pause callbacks to an AdWebView; the webViewLifecycle flag is read
 * once at construction, and when it is off the delegate stays null so each callback does nothing.
 */
package app.ads2;

import android.content.Context;

/**
 * Passes lifecycle events to the web view when the flag allows it.
 */
public final class LifecycleForwarder implements ContextLifecycleListener {

    public final AdWebView delegate;

    public LifecycleForwarder(AdWebView delegate) {
        this.delegate = Globals.instance.importCache.get(Flags.webViewLifecycle) ? delegate : null;
    }

    @Override
    public void onDestroy(Context context) {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public void onResume(Context context) {
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onPause(Context context) {
        if (delegate != null) {
            delegate.onPause();
        }
    }

}
