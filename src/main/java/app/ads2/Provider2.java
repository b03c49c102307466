/*
 * Extends Provider3 and redeclares get() to return values of type T.
 */
package app.ads2;

public interface Provider2<T> extends Provider3<T> {

    T get();
}
