/*
 * Generic marker interface with no methods; AdT is a type parameter only.
 */
package app.ads2;

public interface AdMarker<AdT> {
}
