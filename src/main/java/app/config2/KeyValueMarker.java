/*
 * Empty generic final class with type parameters K and V.
 */
package app.config2;

public final class KeyValueMarker<K, V> {
}
