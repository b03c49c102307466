/*
 * A supplier with one method that returns a value of type T.
 */
package app.ads2;

public interface ValueSupplier2 <T> {
    T get();
}
