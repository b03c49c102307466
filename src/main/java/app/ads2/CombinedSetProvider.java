/*
 * Builds an immutable set from providers of single elements and providers of whole collections.
 * get asks each collection provider exactly once and keeps the results. It adds their sizes to the
 * count of single providers to presize the HashSet before adding anything. Duplicates collapse
 * into one entry, and each element must pass the not-null check.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CombinedSetProvider<T> implements Factory {
    public final List<Provider3<T>> providers;
    public final List<Provider3<Collection<T>>> collectionProviders;

    static {
        SetHelpers.register(Collections.emptySet());
    }

    public CombinedSetProvider(List providers, List collectionProviders, ProviderSource providerSource) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static <T> BindingBuilder<T> builder(int individualCount, int collectionCount) {
        return new BindingBuilder<>(individualCount, collectionCount, null);
    }

    public static <T> BindingBuilder<T> create(int individualCount, int collectionCount) {
        return builder(individualCount, collectionCount);
    }

    @Override
    public final Object get() {
        int size = this.providers.size();
        // Collections are kept here so each collection provider is queried once, and both the
        // sizing pass and the filling pass use the same results.
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        Iterator iterator = this.collectionProviders.iterator();
        while (iterator.hasNext()) {
            Collection collection = (Collection)((Provider3)iterator.next()).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // The size is an upper bound: two single providers and one collection of three give 5,
        // even if some elements repeat.
        HashSet hashSet = new HashSet(AppServices.hashCapacity(size));
        iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            Object t = ((Provider3)iterator.next()).get();
            AppServices.checkNotNull(t);
            hashSet.add(t);
        }
        iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Iterator itemIterator = ((Collection)iterator.next()).iterator();
            while (itemIterator.hasNext()) {
                Object t = itemIterator.next();
                AppServices.checkNotNull(t);
                hashSet.add(t);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
