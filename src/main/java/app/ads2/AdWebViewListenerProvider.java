/*
 * Injection factory that wraps the module's AdWebView in an AdWebViewListener and pairs it with
 * the executor from its provider in an ExecutorBinding. Each get resolves the executor again and
 * builds a new binding.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class AdWebViewListenerProvider implements Factory {
    public final ResultCallback5 module;
    public final Provider3<Executor> executorProvider;

    public static AdWebViewListenerProvider create(ResultCallback5 resultCallback5, Provider3<Executor> provider3) {
        return new AdWebViewListenerProvider(resultCallback5, provider3);
    }

    @Override
    public final Object get() {
        ResultCallback5 module = this.module;
        Executor executor = this.executorProvider.get();
        AdWebView webView = module.webView;
        ExecutorBinding binding = new ExecutorBinding<>(new AdWebViewListener(webView), executor);
        // Enforces the non-null @Provides contract, and the binding here has just been
        // constructed.
        AppServices.Logger2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return (ExecutorBinding) binding;
    }

    public AdWebViewListenerProvider(ResultCallback5 resultCallback5, Provider3<Executor> provider3) {
        this.module = resultCallback5;
        this.executorProvider = provider3;
    }
}
