/*
 * Reports a render target's size to the controller's result callback when run, passing half the
 * width with the full height; nothing happens when no callback is set.
 */
package app.player;

import app.render.RenderTarget;
import app.render.Size;
import app.ui2.ResultCallback;
import heart.ty.controller.PlayerController;

public final class SurfaceSizeUpdater implements Runnable {

    public final PlayerController controller;

    public final Size size;

    public final RenderTarget view;

    public SurfaceSizeUpdater(PlayerController controller, Size size, RenderTarget view) {
        this.controller = controller;
        this.size = size;
        this.view = view;
    }

    @Override
    public final void run() {
        ResultCallback result = controller.getResultCallback();
        if (result != null) {
            // Only the width is halved: a size of 1920 by 1080 is reported as 960 and 1080.
            result.onResult(size.width / 2, size.height, view);
        }
    }
}
