package app.ads2;

public final class ResetFlagTask implements Runnable {
    public final ChainedLoader loader;

    public ResetFlagTask(ChainedLoader chainedLoader) {
        this.loader = chainedLoader;
    }

    /**
     * Clears only the loader's running flag. No other state changes.
     */
    @Override
    public final void run() {
        this.loader.running = false;
    }
}
