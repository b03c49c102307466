package app.ads2;

/**
 * Reports the ad response's analytics events; known only by what its factory
 * (AnalyticsEventReporterFactory) builds it from, which it keeps. Nothing reads it yet.
 */
public final class AnalyticsEventReporter {
    public final Analytics analytics;
    public final ShutdownHookSet shutdownHooks;
    public final EventDispatcher5 dispatcher;

    public AnalyticsEventReporter(Analytics analytics, ShutdownHookSet shutdownHooks, EventDispatcher5 dispatcher) {
        this.analytics = analytics;
        this.shutdownHooks = shutdownHooks;
        this.dispatcher = dispatcher;
    }
}
