/*
 * Single-method callback that hands one value of type T to its receiver.
 */
package app.ads2;

public interface Callback4<T> {
    void accept(T listener);
}
