/*
 * Provider that returns the holder's delegate TimeoutScheduler2 after passing it to checkNotNull
 * with the non-null provider message.
 */
package app.ads2;

public final class NullCheckedProvider3 implements Provider2 {
    public final DependencyHolder holder;

    public NullCheckedProvider3(DependencyHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final Object get() {
        TimeoutScheduler2 endpoint = this.holder.delegate;
        Services.Logger2.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
