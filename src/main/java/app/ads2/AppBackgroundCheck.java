/*
 * Decides, while holding the LifecycleState lock, whether the app has gone to the background: if
 * the state is foreground and paused, it marks it background and calls onMuteChanged(false) on
 * each registered MuteCallback; otherwise it only logs that the app is still foreground.
 */
package app.ads2;

import java.util.List;

public final class AppBackgroundCheck implements Runnable {
    public final LifecycleState state;

    public AppBackgroundCheck(LifecycleState lifecycleState) {
        this.state = lifecycleState;
    }

    @Override
    public final void run() {
        synchronized (LifecycleState.getLock(this.state)) {
            if (LifecycleState.isForeground(this.state) && LifecycleState.isPaused(this.state)) {
                LifecycleState.markBackground(this.state);
                AppServices.Logger2.log("App went background");
                for (MuteCallback muteCallback : (List<MuteCallback>) LifecycleState.getListeners(this.state)) {
                    // Each listener runs in its own try block, so one throwing callback is logged
                    // and the rest are still notified.
                    try {
                        muteCallback.onMuteChanged(false);
                    } catch (Exception e) {
                        AppServices.Logger2.logException("", e);
                    }
                }
            } else {
                AppServices.Logger2.log("App is still foreground");
            }
        }
    }
}
