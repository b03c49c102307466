package app.config2;

/** Makes immutable maps ({@link RegularMap}) from alternating keys and values. */
public final class ImmutableMapEntries {
    private ImmutableMapEntries() {
    }

    public static <K, V> ImmutableMapBase<K, V> create(int size, Object[] keysAndValues) {
        return RegularMap.create(size, keysAndValues);
    }
}
