/*
 * An adapter holding one value, fixed at construction, which may be null.
 */
package app.ads2;

public final class WrappedValue<T> extends Adapter<T> {

  public final T value;

  public WrappedValue(T t) {
    this.value = t;
  }

}
