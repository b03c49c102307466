/*
 * Callback that takes one value of type T and returns nothing.
 */
package ads.webview;

public interface ResultHandler<T> {
    void handle(T value);
}
