/*
 * A mutable box carrying one value of any type, which starts as null.
 */
package ads.webview;

public final class Holder<T> {
  public T value;
}
