/*
 * Wraps a Context2 so that Context2.runDeferred can be passed wherever a Runnable is expected, and
 * later runs on that instance.
 */
package app.ads2;

public final class ExecuteRunnable implements Runnable {
    public final Context2 this_registerLifecycleCallbacks;

    public ExecuteRunnable(Context2 context2) {
        this.this_registerLifecycleCallbacks = context2;
    }

    @Override
    public final void run() {
        Context2.runDeferred(this.this_registerLifecycleCallbacks);
    }
}
