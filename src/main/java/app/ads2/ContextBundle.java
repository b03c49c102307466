package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** The request context that ContextFactory builds: the response factory, context, executor and loader factory. */
public final class ContextBundle {
    public final AbstractFactory responseFactory;
    public final Context context;
    public final Executor executor;
    public final AdLoaderFactory3 loaderFactory;

    public ContextBundle(AbstractFactory responseFactory, Context context, Executor executor, AdLoaderFactory3 loaderFactory) {
        this.responseFactory = responseFactory;
        this.context = context;
        this.executor = executor;
        this.loaderFactory = loaderFactory;
    }
}
