/*
 * Marker type for values returned by flag suppliers.
 */
package app.config2;

public interface FlagValue {

}
