/*
 * Generic interface for anything that returns a value of type T on demand through get().
 */
package app.archive;

public interface ValueSupplier<T> {
    T get();
}
