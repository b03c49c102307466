/*
 * Handles a pause event by updating the controller's playback tracker, setting its state to
 * PAUSED, reporting a successful status and then notifying listeners. The state changes before the
 * report, so the report and the notification run with the controller already in PAUSED.
 */
package app.player;

import app.media.PlayerEvents;
import app.media.PlayerState;
import heart.ty.controller.PlayerController;

public final class PlayerPausedListener implements PlayerEvents.PausedListener {

    public final PlayerController controller;

    public PlayerPausedListener(PlayerController controller) {
        this.controller = controller;
    }

    public void onPause() {
        controller.getPlaybackTracker().onPaused();
        controller.setState(PlayerState.PAUSED);
        PlayerController.reportStatusDefault(controller, true, 0, 0, "", 6);
        PlayerController.notifyListeners(controller);
    }
}
