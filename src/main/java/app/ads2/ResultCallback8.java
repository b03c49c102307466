/*
 * Callback that is handed a single result of type T.
 */
package app.ads2;

public interface ResultCallback8<T> {
    void accept(T result);
}
