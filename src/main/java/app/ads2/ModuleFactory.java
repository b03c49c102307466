/*
 * Factory whose get hands out the module's adsCookieStoreHolder field. It reads the field on every
 * call and checks it against null, with an error message, before returning it.
 */
package app.ads2;

public final class ModuleFactory implements Factory {
    public final ProvidesModule module;

    public ModuleFactory(ProvidesModule providesModule) {
        this.module = providesModule;
    }

    @Override
    public final Object get() {
        AdsCookieStoreHolder adsCookieStoreHolder = this.module.adsCookieStoreHolder;
        AppServices.Logger2.requireNonNull(adsCookieStoreHolder, "Cannot return null from a non-@Nullable @Provides method");
        return adsCookieStoreHolder;
    }
}
