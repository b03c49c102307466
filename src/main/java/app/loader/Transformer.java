package app.loader;

/**
 * Converts a value of type {@code T} into a value of type {@code U}.
 */
public interface Transformer<T, U> {
  U apply(T value);
}
