package app.ads2;

public final class ControllerUpdateTask implements Runnable {

    public final OwnerController controller;

    public ControllerUpdateTask(OwnerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        OwnerController.update(this.controller);
    }
}
