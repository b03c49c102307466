/*
 * Holds a nested message as bytes and parses it against the default instance and extension
 * registry on the first getValue call, caching the result.
 */
package app.ads2;

/** A message field kept as bytes until it is first read. */
public final class LazyField {
    public final Registry<?, ?> defaultInstance;
    public final ProviderCache extensionRegistry;
    public ByteString bytes;
    public Message2 value;

    public LazyField(Registry<?, ?> defaultInstance, ProviderCache extensionRegistry, ByteString bytes) {
        this.defaultInstance = defaultInstance;
        this.extensionRegistry = extensionRegistry;
        this.bytes = bytes;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final synchronized Message2 getValue() {
        // Synchronized, so racing first reads parse once and all get the same message.
        if (value == null) {
            value = Registry.parseFrom((Registry) defaultInstance, bytes, extensionRegistry);
        }
        return value;
    }
}
