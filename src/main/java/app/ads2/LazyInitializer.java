package app.ads2;

/**
 * Registers its two completion callbacks on the result at most once.
 */
public final class LazyInitializer extends ResultTracker<ScriptResponder> {
    public final AdConfig config;
    public boolean initialized;
    public final Object lock = new Object();

    public LazyInitializer(AdConfig config) {
        this.config = config;
    }

    public final void initialize() {
        synchronized (lock) {
            if (initialized) {
                return;
            }

            initialized = true;
            AppServices.Logger2.addListener(result, new ListenableCallback(this, new SessionEndHandler(this), new NoOpRunnable2()), ThreadPools.immediatePool);
            AppServices.Logger2.addListener(result, new ListenableCallback(this, new EngineReleaser(this), new DispatchRunnable(this)), ThreadPools.immediatePool);
        }
    }

    /** Fails this reference: its engine won't come. */
    public final void reject() {
        fail();
    }
}
