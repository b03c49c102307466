package app.ads2;

/**
 * The module whose source gives ProvidedClientFactory its client; nothing in the tree builds one
 * yet.
 */
public final class ClientModule {
    public Source source;

    /** Provides the client. */
    public interface Source {
        ProvidedClient provide();
    }
}
