/*
 * A generic one-method consumer: accept takes one value and returns nothing.
 */
package app.ads2;

public interface Callback2<T> {
    void accept(T t);
}
