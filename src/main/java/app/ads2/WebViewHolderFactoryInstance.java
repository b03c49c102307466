package app.ads2;

/** Holds the one WebViewHolderFactory, made on first use. */
final class WebViewHolderFactoryInstance {
    static final WebViewHolderFactory INSTANCE = new WebViewHolderFactory();

    private WebViewHolderFactoryInstance() {
    }
}
