/*
 * Factory that returns the third field of the held MediaComponents, read afresh on every get call.
 */
package app.ads2;

public final class ValueProvider2 implements Factory {
    public final MediaComponents components;

    @Override
    public final Object get() {
        return this.components.third;
    }

    public ValueProvider2(MediaComponents mediaComponents) {
        this.components = mediaComponents;
    }
}
