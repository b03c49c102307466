/*
 * Provider whose get builds a new WebViewHolder on every call; getInstance returns a shared
 * instance held by WebViewHolderFactoryInstance.
 */
package app.ads2;

public final class WebViewHolderFactory implements Provider2 {
    public static WebViewHolderFactory getInstance() {
        return WebViewHolderFactoryInstance.INSTANCE;
    }

    @Override
    public final Object get() {
        return new WebViewHolder();
    }
}
