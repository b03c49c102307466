/*
 * Tells the controller's result callback that playback started, reading the callback when run
 * rather than when built, and does nothing if none is set.
 */
package app.player;

import app.ui2.ResultCallback;
import heart.ty.controller.PlayerController;

public final class PlaybackStartRunnable implements Runnable {

    public final PlayerController controller;

    public PlaybackStartRunnable(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ResultCallback result = controller.getResultCallback();
        if (result != null) {
            result.onStart();
        }
    }
}
