package app.ads2;

/** The module of {@link ListenerSetProvider}; its callers read no member of it. */
public final class ListenerModule {
}
