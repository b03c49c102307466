package app.ads2;

import android.content.Context;

public final class AdapterProvider implements ValueFactory {

    public final Provider3<Context> contextProvider;

    public AdapterProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AdapterProvider create(Provider3<Context> contextProvider) {
        return new AdapterProvider(contextProvider);
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // No caching: each call builds a new DatabaseHelper from the current context.
        return new DatabaseHelper(context);
    }
}
