/*
 * Abstract operations for finding, reading, clearing, sizing and writing extension fields held by
 * configuration objects, leaving the storage details to subclasses.
 */
package app.config2;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {
    public abstract void clearExtensions(Object obj);

    public abstract Object findExtension(ExtensionRegistryLite extensionRegistryLite, ConfigurationHolder configurationHolder, int i);

    public abstract ExtensionFieldSet<T> getExtension(Object obj);

    public abstract boolean hasExtension(ConfigurationHolder configurationHolder);

    public abstract int extensionSize(Map.Entry<?, ?> entry);

    public abstract void serializeEntry(MessageWriter writer, Map.Entry<?, ?> entry);
}
