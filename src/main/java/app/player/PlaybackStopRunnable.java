/*
 * Tells the controller's result callback that playback finished, reading the callback at run time
 * and doing nothing if it is null.
 */
package app.player;

import app.ui2.ResultCallback;
import heart.ty.controller.PlayerController;

public final class PlaybackStopRunnable implements Runnable {

    public final PlayerController controller;

    public PlaybackStopRunnable(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ResultCallback result = controller.getResultCallback();
        if (result != null) {
            result.onFinish();
        }
    }
}
