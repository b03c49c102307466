package app.ads2;

import android.content.Context;

public final class ContextProvider2 implements Factory {
    public final ContextModule module;

    public ContextProvider2(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideContext(this.module);
    }

    /**
     * Returns the module's context as is. A null context fails checkNotNull with the given
     * message.
     */
    public static Context provideContext(ContextModule module) {
        Context context = module.context;
        AppServices.Logger2.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
