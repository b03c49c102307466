/*
 * Forwards each prepared event from the player to the controller's own onPrepared handling.
 */
package app.player;

import app.media.PlayerEvents;
import heart.ty.controller.PlayerController;

/**
 * Tells the controller that the video is prepared.
 */
public final class PlayerListener implements PlayerEvents.Listener {

    public final PlayerController controller;

    public PlayerListener(PlayerController controller) {
        this.controller = controller;
    }

    public void onPrepared() {
        controller.onPrepared();
    }
}
