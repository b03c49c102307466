/*
 * Runnable that hands its stored controller to the static BaseAdWebView.update when it runs.
 */
package app.ads2;

public final class ControllerUpdateTask implements Runnable {

    public final BaseAdWebView controller;

    public ControllerUpdateTask(BaseAdWebView controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        BaseAdWebView.update(this.controller);
    }
}
