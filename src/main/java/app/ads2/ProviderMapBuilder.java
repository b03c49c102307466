/*
 * Collects key-to-provider pairs in insertion order and wraps them in a ProviderMap.
 */
package app.ads2;

import java.util.LinkedHashMap;

import Services.Logger2;

public final class ProviderMapBuilder<K, V> {
    public final LinkedHashMap entries;

    public ProviderMapBuilder(int expectedSize, BuilderToken token) {
        this.entries = Logger2.newMapWithCapacity(expectedSize);
    }

    /**
     * Null keys or providers are rejected. A repeated key replaces its earlier provider but keeps
     * its original position.
     */
    public final ProviderMapBuilder put(Object obj, Provider3 provider) {
        Logger2.checkNotNull(obj, "key");
        Logger2.checkNotNull(provider, "provider");
        this.entries.put(obj, provider);
        return this;
    }

    public final ProviderMap build() {
        return new ProviderMap<>(this.entries, null);
    }
}
