/*
 * A mutable box for one value of type V; the public value field may be replaced or set to null.
 */
package app.ads2;

public final class ValueHolder2<V> {
    public V value;

    public ValueHolder2(V v) {
        value = v;
    }
}
