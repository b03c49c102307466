package app.config2;

/** Describes one extension field; descriptors sort by field number. */
public interface ExtensionDescriptor<T extends ExtensionDescriptor<T>> extends Comparable<T> {
}
