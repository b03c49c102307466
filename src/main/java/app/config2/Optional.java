package app.config2;

import java.io.Serializable;

/**
 * A holder for a value that may be present; only non-null values can be wrapped.
 */
public abstract class Optional<T> implements Serializable {
    public Optional() {
    }

    /**
     * Wraps the given non-null reference.
     *
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> Optional<T> of(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Present(reference);
    }

    public abstract boolean isPresent();

    public abstract T get();
}
