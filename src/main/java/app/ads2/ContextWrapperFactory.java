/*
 * Provider that builds a new RequestQueueProvider from the Context supplied by contextProvider and
 * checks that the result is non-null.
 */
package app.ads2;

import android.content.Context;

import ads.webview.RequestQueueProvider;

public final class ContextWrapperFactory implements Provider2 {
    public final Provider3<Context> contextProvider;

    public ContextWrapperFactory(Provider3<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The context is fetched on every call, so each get() produces a distinct queue provider.
        Context context = this.contextProvider.get();
        RequestQueueProvider queueProvider = new RequestQueueProvider(context);
        Services.Logger2.checkNotNull(queueProvider, "Cannot return null from a non-@Nullable @Provides method");
        return queueProvider;
    }
}
