package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Provides the weak reference to the caller's context held by the application module. */
public final class WeakContextProvider implements Factory {
    public final AppContextModule module;

    public WeakContextProvider(AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        WeakReference<Context> reference = this.module.contextReference;
        AppServices.Logger2.checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }
}
