/*
 * Holds one MediaContent; the getter and setter synchronize on the holder, so threads see each
 * other's latest value.
 */
package app.ads2;

public final class ValueHolder3 {
    public MediaContent value;

    public ValueHolder3(MediaContentView initial) {
        value = initial;
    }

    public final synchronized MediaContent getValue() {
        return value;
    }

    public final synchronized void setValue(MediaContent media) {
        value = media;
    }
}
