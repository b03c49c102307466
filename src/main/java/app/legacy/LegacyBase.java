/*
 * Declares a deprecated, empty marker interface that LegacyEntry and LegacyOption both extend.
 */
package app.legacy;

@Deprecated
public interface LegacyBase {
}
