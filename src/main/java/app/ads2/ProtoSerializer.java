/*
 * Abstract strategy for handling a message type's extension fields. Implementations find
 * extensions by number, get the extension set (as is or writable), merge one field read from a
 * CodedReader, make the set immutable, and size or write single entries.
 */
package app.ads2;

import java.util.Map;

public abstract class ProtoSerializer<T extends SelfComparable<T>> {
    public abstract int entrySize(Map.Entry<?, ?> entry);

    public abstract Object findExtensionByNumber(ProviderCache registry, Message2 defaultInstance, int number);

    public abstract ExtensionSet<T> getExtensions(Object obj);

    public abstract ExtensionSet<T> getMutableExtensions(Object obj);

    public abstract boolean hasExtensions(Message2 message2);

    public abstract <UT, UB> UB mergeField(CodedReader reader, Object obj, ProviderCache registry, ExtensionSet<T> extensionSet, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema);

    public abstract void makeImmutable(Object obj);

    public abstract void writeEntry(CodedOutput writer, Map.Entry<?, ?> entry);
}
