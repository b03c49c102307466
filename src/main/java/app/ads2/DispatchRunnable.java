/*
 * Task that, when run, executes the config of the LazyInitializer given at construction.
 */
package app.ads2;

public final class DispatchRunnable implements Task {
    public final LazyInitializer target;

    public DispatchRunnable(LazyInitializer lazyInitializer) {
        this.target = lazyInitializer;
    }

    @Override
    public final void run() {
        this.target.config.execute();
    }
}
