package app.ads2;

import java.util.concurrent.Executor;

/**
 * Known only by what its factory (ExecutorFactory2) builds it from, an executor and the ads
 * config, which it keeps. Nothing reads it yet.
 */
public final class ScheduledExecutor {
    public final Executor executor;
    public final AdsConfig config;

    public ScheduledExecutor(Executor executor, AdsConfig config) {
        this.executor = executor;
        this.config = config;
    }
}
