package app.config2;

/**
 * Supplies a value.
 *
 * @param <T> the type of the supplied value
 */
public interface Supplier<T> {

  /** Returns the supplied value. */
  T get();
}
