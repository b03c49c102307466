package app.ads2;

/** Callback under the name some of the SDK's future listeners implement. */
public interface Callback10<V> extends Callback<V> {
}
