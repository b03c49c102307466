/*
 * Provider that returns the first field of the MediaComponents it was built with, read again on
 * each get.
 */
package app.ads2;

public final class FieldProvider5 implements ValueFactory {
    public final MediaComponents components;

    public FieldProvider5(MediaComponents mediaComponents) {
        this.components = mediaComponents;
    }

    @Override
    public final Object get() {
        return this.components.first;
    }
}
