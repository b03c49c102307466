/*
 * Interface for a typed provider that builds its value from a Registry2 and reports the class it
 * provides.
 */
package app.ads2;

public interface TypedProvider<P> {
    P provide(Registry2<P> registry);

    Class<P> getType();
}
