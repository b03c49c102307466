package app.ads2;

/** Holds the token that TokenProvider provides. */
public final class XpSource {
    public final Token token;

    public XpSource(Token token) {
        this.token = token;
    }
}
