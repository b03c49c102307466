/*
 * Represents a missing value as a shared singleton whose get always throws and whose equality is
 * identity only.
 */
package app.config2;

public final class AbsentOptional<T> extends Optional<T> {
    public static final AbsentOptional<Object> ABSENT = new AbsentOptional<>();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean equals(Object obj) {
        // Only the same instance is equal, so every comparison against ABSENT relies on callers
        // reusing that one shared object.
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
