package app.ads2;

/** A listener that the graph binds to the immediate executor ({@link OptionalListenerProvider}); its callers call no member of it. */
public interface ListenerValue {
}
