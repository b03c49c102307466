/*
 * Stores the player controller for info events; the class body only keeps that reference.
 */
package app.player;

import app.media.PlayerEvents;
import heart.ty.controller.PlayerController;

public final class PlayerInfoListener implements PlayerEvents.InfoListener {

    public final PlayerController controller;

    public PlayerInfoListener(PlayerController controller) {
        this.controller = controller;
    }
}
