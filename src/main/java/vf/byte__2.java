package vf;

/**
 * Kotlin's pair of two values, under the name that {@link collections.MapsKt} reads:
 * {@code do__5} is the first value, {@code if__4} the second.
 */
public final class byte__2<A, B> {
    public final A do__5;
    public final B if__4;

    public byte__2(A first, B second) {
        this.do__5 = first;
        this.if__4 = second;
    }
}
