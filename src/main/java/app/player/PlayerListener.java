package app.player;

import app.media.PlayerEvents;
import heart.ty.controller.PlayerController;

/**
 * Only stores the controller and overrides no callbacks itself.
 */
public final class PlayerListener implements PlayerEvents.Listener {

    public final PlayerController controller;

    public PlayerListener(PlayerController controller) {
        this.controller = controller;
    }
}
