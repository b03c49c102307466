/*
 * Runnable that, when run, reaches through its owner callback's host to that host's closer and
 * closes it.
 */
package app.ads2;

public final class AdCloseTask implements Runnable {
    public final TaskCallback owner;

    public AdCloseTask(TaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.host.closer.close();
    }
}
