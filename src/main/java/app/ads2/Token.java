package app.ads2;

/** The token that an XpSource holds. */
public final class Token {
}
