/*
 * Extension schema for Registry.ExtendableMessage types. It finds extensions by message and field
 * number in a ProviderCache and exposes each message's ExtensionSet for reading, mutation or
 * freezing.
 */
package app.ads2;

import java.util.Map;

public final class LiteSchemaProvider extends ProtoSerializer<Registry.FieldDescriptor> {
    @Override
    public final Object findExtensionByNumber(ProviderCache providerCache, Message2 message2, int i) {
        // Entries are keyed by the pair of containing message and field number, so the same number
        // under another message finds nothing. A pair that is missing yields null.
        return (Registry.Extension<?, ?>) providerCache.entries.get(new ProviderCache.CacheKey(message2, i));
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((Registry.ExtendableMessage) obj).extensions.makeImmutable();
    }

    @Override
    public final int entrySize(Map.Entry<?, ?> entry) {
        Registry.FieldDescriptor key = (Registry.FieldDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final <UT, UB> UB mergeField(CodedReader protoReader, Object obj, ProviderCache providerCache, ExtensionSet<Registry.FieldDescriptor> extensionSet, UB obj2, UnknownFieldSchema<UT, UB> unknownFieldHandler) {
        Registry.Extension extension = (Registry.Extension) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionSet<Registry.FieldDescriptor> getExtensions(Object obj) {
        // Returns the field directly, while getMutableExtensions goes through the message's
        // getExtensions() instead.
        return ((Registry.ExtendableMessage) obj).extensions;
    }

    @Override
    public final void writeEntry(CodedOutput protoWriter, Map.Entry<?, ?> entry) {
        Registry.FieldDescriptor key = (Registry.FieldDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean hasExtensions(Message2 message2) {
        // Only ExtendableMessage instances carry an extension set, and any other message reports
        // none.
        return message2 instanceof Registry.ExtendableMessage;
    }

    @Override
    public final ExtensionSet<Registry.FieldDescriptor> getMutableExtensions(Object obj) {
        return ((Registry.ExtendableMessage) obj).getExtensions();
    }
}
