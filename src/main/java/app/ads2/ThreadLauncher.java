/*
 * Hands each dispatched action to a new BackgroundTask and starts it, one per call.
 */
package app.ads2;

public final class ThreadLauncher implements LauncherCallback {
    public ThreadLauncher(Launcher launcher) {
    }

    @Override
    public final void dispatch(String action) {
        new BackgroundTask(this, action).start();
    }
}
