/*
 * Per-type operations on T instances: create, copy, clear, compare, hash, size and initialization
 * checks, plus moving contents between instances and coded streams or byte ranges.
 */
package app.ads2;

public interface MutableOperations<T> {
    T create();
    void copy(T dest, T src);
    void clear(T instance);
    boolean equalsValue(T a, T b);
    int hash(T value);
    int getSerializedSize(T value);
    boolean isInitialized(T value);
    void writeTo(T value, CodedReader output, ProviderCache extensionRegistry) throws ReadException;
    void parseFrom(T message, CodedOutput reader);
    void parseFromBytes(T message, byte[] bytes, int start, int end, ParseCursor options)
            throws ReadException;
}
