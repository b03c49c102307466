/*
 * Factory that exposes the container held by a ViewGroupHolder, reading the field on each get call
 * so it returns the holder's current value.
 */
package app.ads2;

public final class SourceProvider implements Factory {
    public final ViewGroupHolder holder;

    @Override
    public final Object get() {
        return this.holder.container;
    }

    public SourceProvider(ViewGroupHolder viewGroupHolder) {
        this.holder = viewGroupHolder;
    }

    public static SourceProvider of(ViewGroupHolder viewGroupHolder) {
        return new SourceProvider(viewGroupHolder);
    }
}
