/*
 * Factory exposing the Context held by an AppContextModule; the static provideContext lets code
 * with only the module get it, after a non-null check.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider2 implements Factory {
    public final AppContextModule module;

    public ContextProvider2(AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideContext(this.module);
    }

    public static Context provideContext(AppContextModule module) {
        Context context = module.context;
        AppServices.Logger2.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
