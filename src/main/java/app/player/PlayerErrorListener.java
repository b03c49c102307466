/*
 * Turns a player error into a failed status report on the controller, with the description
 * prefixed by "mediaPlayer error, info: ", then notifies the controller's listeners. The status is
 * reported before the notification, and desc is passed to Checks.canNotNull first.
 */
package app.player;

import app.media.PlayerEvents;
import app.text.Helpers;
import app.util.Checks;
import heart.ty.controller.PlayerController;

public final class PlayerErrorListener implements PlayerEvents.ErrorListener {

    public final PlayerController controller;

    public PlayerErrorListener(PlayerController controller) {
        this.controller = controller;
    }

    public void onError(int messageType, int certain, String desc) {
        Checks.canNotNull(desc, "desc");
        PlayerController.reportStatus(
                controller,
                false,
                messageType,
                certain,
                Helpers.concatStrings("mediaPlayer error, info: ", desc)
        );
        PlayerController.notifyListeners(controller);
    }
}
