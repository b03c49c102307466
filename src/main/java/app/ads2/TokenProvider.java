/*
 * Provides the token of the XpSource fetched on every get, and rejects a null token.
 */
package app.ads2;

public final class TokenProvider implements Provider2 {
    public final Provider3<XpSource> xpProvider;

    public TokenProvider(Placeholder7 placeholder7, Provider3<XpSource> provider3) {
        this.xpProvider = provider3;
    }

    @Override
    public final Object get() {
        // A null XpSource throws NullPointerException on this field read.
        Token token = this.xpProvider.get().token;
        NoOpHolder2.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
