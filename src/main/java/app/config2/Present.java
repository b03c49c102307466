/*
 * Optional that always holds a reference. isPresent is true, and equality and hashing follow the
 * held reference.
 */
package app.config2;

public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            // Two Present values are equal when their references are equal; any other type is
            // unequal.
            return this.reference.equals(((Present) object).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the reference's hash plus a fixed constant.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The capacity 13 covers the 12 characters of "Optional.of(" plus ")". For example, "abc"
        // gives "Optional.of(abc)" with length 16.
        return StringUtils.Helpers.concatThree(valueOf.length() + 13, "Optional.of(", valueOf, ")");
    }
}
