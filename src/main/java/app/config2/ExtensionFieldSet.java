package app.config2;

/** The extension fields of one message, by descriptor. */
public final class ExtensionFieldSet<T extends ExtensionDescriptor<T>> {
}
