/*
 * Sets the view's scale to 720 divided by its current width, so a width of 360 gives 2.0; the
 * controller posts it to the UI thread.
 */
package app.animation2;

import com.airbnb.lottie.LottieAnimationView;

public final class ScaleToWidthTask implements Runnable {
    public final LottieFrameController controller;

    @Override
    public final void run() {
        LottieAnimationView lottieView = this.controller.lottieView;
        lottieView.setScale(720.0F / (float) lottieView.getWidth());
    }

    public ScaleToWidthTask(LottieFrameController controller) {
        this.controller = controller;
    }
}
