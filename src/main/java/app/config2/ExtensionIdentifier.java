/*
 * Typed marker tying an extension type to its holder type.
 */
package app.config2;

public class ExtensionIdentifier<ContainingType extends ConfigurationHolder, Type> {
    public ExtensionIdentifier() {
    }
}
