/*
 * Collects providers of single values and providers of whole collections into two lists, then
 * hands both lists to a CombinedSetProvider when build is called. Each alias field points at one
 * of the same two list objects. A provider added through any add method therefore lands in one
 * shared list, whichever field name is later read. Every add method returns this for chaining.
 */
package app.ads2;

import java.util.Collection;
import java.util.List;

public final class BindingBuilder<T> {
    public final List<Provider3<T>> singleProviders;
    public final List<Provider3<Collection<T>>> collectionProviders;
    /** The same two lists, under the names some components use. */
    public final List<Provider3<T>> individualProviders;
    public final List<Provider3<T>> individualBindings;
    public final List<Provider3<Collection<T>>> collectionBindings;

    /**
     * Both lists come from AppServices.logger2.newList, sized by the capacities. The alias fields
     * are assigned afterwards, so they share those instances.
     */
    public BindingBuilder(int singleCapacity, int collectionCapacity, ProviderSource originatingProviderSource) {
        this.singleProviders = AppServices.logger2.newList(singleCapacity);
        this.collectionProviders = AppServices.logger2.newList(collectionCapacity);
        this.individualProviders = this.singleProviders;
        this.individualBindings = this.singleProviders;
        this.collectionBindings = this.collectionProviders;
    }

    /**
     * Passes both lists and a null third argument.
     */
    public final CombinedSetProvider<T> build() {
        return new CombinedSetProvider<T>(this.singleProviders, this.collectionProviders, null);
    }

    public final BindingBuilder<T> addProvider(Provider3<? extends T> provider) {
        // The cast is unchecked; the list accepts any Provider3 whose value type extends T.
        this.singleProviders.add((Provider3<T>) provider);
        return this;
    }

    public final BindingBuilder<T> addCollectionProvider(Provider3<? extends Collection<? extends T>> collectionProvider) {
        this.collectionProviders.add((Provider3<Collection<T>>) collectionProvider);
        return this;
    }

    public static <T> BindingBuilder<T> create(int individualCount, int collectionCount) {
        return new BindingBuilder<>(individualCount, collectionCount, null);
    }

    /**
     * add, addBinding and addSingleProvider all end in addProvider, as addCollectionBinding ends
     * in addCollectionProvider.
     */
    public final BindingBuilder<T> add(Provider3<? extends T> provider) {
        return addProvider(provider);
    }

    public final BindingBuilder<T> addBinding(Provider3<? extends T> provider) {
        return addProvider(provider);
    }

    public final BindingBuilder<T> addSingleProvider(Provider3<? extends T> provider) {
        return addProvider(provider);
    }

    public final BindingBuilder<T> addCollectionBinding(Provider3<? extends Collection<? extends T>> provider) {
        return addCollectionProvider(provider);
    }
}
