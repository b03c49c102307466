package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new EngineImpl on each get() call from a context, an ad builder and an executor. Each
 * of the three is read from its own provider at call time.
 */
public final class EngineProvider implements ValueFactory {

    public final Provider3<Context> contextProvider;
    public final Provider3<AbstractAdBuilder> adBuilderProvider;
    public final Provider3<Executor> executorProvider;

    public EngineProvider(
            Provider3<Context> contextProvider,
            Provider3<AbstractAdBuilder> adBuilderProvider,
            Provider3<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.adBuilderProvider = adBuilderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The three providers are queried in this order: context, then ad builder, then executor.
        // The results are passed to EngineImpl in the same order.
        Context context = this.contextProvider.get();
        AbstractAdBuilder adBuilder = this.adBuilderProvider.get();
        Executor executor = this.executorProvider.get();
        return new EngineImpl(context, adBuilder, executor);
    }
}
