package app.ads2;

/** Holds the one {@link NoOpAdListenerProvider}. */
public final class NoOpAdListenerProviderHolder {
    public static final NoOpAdListenerProvider INSTANCE = new NoOpAdListenerProvider();
}
