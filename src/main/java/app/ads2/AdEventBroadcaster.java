package app.ads2;

/** A value that the graph binds to an executor ({@link ConfigExecutorProvider}); its callers call no member of it. */
public interface AdEventBroadcaster {
}
