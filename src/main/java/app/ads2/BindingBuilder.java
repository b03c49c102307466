package app.ads2;

import java.util.Collection;
import java.util.List;

public final class BindingBuilder<T> {
    public final List<Provider3<T>> singleProviders;
    public final List<Provider3<Collection<T>>> collectionProviders;

    public BindingBuilder(int singleCapacity, int collectionCapacity, ProviderSource originatingProviderSource) {
        this.singleProviders = AppServices.logger2.newList(singleCapacity);
        this.collectionProviders = AppServices.logger2.newList(collectionCapacity);
    }

    public final CombinedSetProvider<T> build() {
        return new CombinedSetProvider<T>(this.singleProviders, this.collectionProviders, null);
    }

    public final BindingBuilder<T> addProvider(Provider3<? extends T> provider) {
        this.singleProviders.add((Provider3<T>) provider);
        return this;
    }

    public final BindingBuilder<T> addCollectionProvider(Provider3<? extends Collection<? extends T>> collectionProvider) {
        this.collectionProviders.add((Provider3<Collection<T>>) collectionProvider);
        return this;
    }
}
