/*
 * Declares a deprecated, empty marker interface that extends LegacyBase.
 */
package app.legacy;

@Deprecated
public interface LegacyOption extends LegacyBase {
}
