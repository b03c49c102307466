package app.ads2;

/** The store of the messages that a {@link DebugLogger} keeps; its callers read no member of it. */
public final class MessageStore {
}
