/*
 * Factory that exposes the lock object held by a LockHolder, returning that field's value on every
 * get call.
 */
package app.ads2;

public final class HolderProvider implements Factory {
    public final LockHolder holder;

    @Override
    public final Object get() {
        return this.holder.lock;
    }

    public HolderProvider(LockHolder lockHolder) {
        this.holder = lockHolder;
    }

    public static HolderProvider of(LockHolder lockHolder) {
        return new HolderProvider(lockHolder);
    }
}
