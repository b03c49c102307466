/*
 * Hands out the Context held by a LocalTestingConfig, passing it through Logger2.checkNotNull
 * first. It does this either as an ObjectFactory through create() or through the static
 * getContext.
 */
package app.archive;

import Services.Logger2;
import android.content.Context;
import ipc.ObjectFactory;

public final class ContextSupplier implements ObjectFactory<Context> {
    public final LocalTestingConfig config;

    public ContextSupplier(LocalTestingConfig config) {
        this.config = config;
    }

    @Override
    public final Context create() {
        // The field is read at each call rather than at construction, so a context set on the
        // config later is still picked up.
        Context context = this.config.context;
        Logger2.checkNotNull(context);
        return context;
    }

    public static Context getContext(LocalTestingConfig config) {
        Context context = config.context;
        Logger2.checkNotNull(context);
        return context;
    }
}
