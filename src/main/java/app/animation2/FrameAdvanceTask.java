/*
 * Draws the controller's current frame on its view, then increments that shared counter so the
 * next run shows the following frame.
 */
package app.animation2;

public final class FrameAdvanceTask implements Runnable {
    public final LottieFrameController controller;

    @Override
    public final void run() {
        controller.lottieView.setFrame(controller.currentFrame);
        controller.currentFrame++;
    }

    public FrameAdvanceTask(LottieFrameController controller) {
        this.controller = controller;
    }
}
