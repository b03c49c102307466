package app.ui;

import app.text.Helpers;
import androidx.core.util.Pair;

import java.util.Objects;

public class Pair2<T> {
    /**
     * Public mutable fields; changing one after the pair goes into a hash-based collection changes
     * its hash and can make it unfindable.
     */
    public T first;
    public T second;


    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair2} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<?> p = (Pair2<?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR is symmetric, so swapping first and second gives the same hash. Equal elements
        // cancel: two identical non-null values hash to 0, as do two nulls.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }


    public String toString() {
        // Nulls print as the text null, so a pair of "a" and null renders as Pair{a null}.
        return Helpers.newBuilderFrom("Pair{").append(String.valueOf(this.first)).append(" ").append(String.valueOf(this.second)).append("}").toString();
    }
}
