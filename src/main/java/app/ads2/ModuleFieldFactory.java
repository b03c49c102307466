/*
 * Factory whose get returns the wrapped StoreHolder's executor field, read fresh on each call.
 */
package app.ads2;

public final class ModuleFieldFactory implements Factory {
    public final StoreHolder module;

    public ModuleFieldFactory(StoreHolder storeHolder) {
        this.module = storeHolder;
    }

    @Override
    public final Object get() {
        return this.module.executor;
    }
}
