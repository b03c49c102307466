package app.ads2;

/** The object that the HTTP data source interface (HttpHeadersProvider) builds once when it loads. */
public final class Initializer {
}
