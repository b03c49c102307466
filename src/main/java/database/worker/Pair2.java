/*
 * Pair of two values held in final fields, with null-safe value equality and hashing. It can serve
 * as a map key when both parts have consistent equals and hashCode.
 */
package database.worker;

import app.text.Strings;

public final class Pair2<T, U> {
    public final T first;
    public final U second;

    public Pair2(T first, U second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o) {
        if (this == o) {
            // o must be exactly a Pair2; then the first values must be both null or equal, and the
            // second values likewise.
            return true;
        } else if (o != null && Pair2.class == o.getClass()) {
            Pair2<?, ?> pair = (Pair2)o;
            if (this.first != null) {
                if (!this.first.equals(pair.first)) {
                    return false;
                }
            } else if (pair.first != null) {
                return false;
            }

            if (this.second != null) {
                if (this.second.equals(pair.second)) {
                    return true;
                }
            } else if (pair.second == null) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Computes 31 * h(first) + h(second), using 0 for a null part; for example, hashes 1 and 2
        // give 33, and a pair of two nulls gives 0.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Starts the text with "Pair(", first and a comma, then passes second and the closing
        // parenthesis to Strings.appendObjectString.
        return Strings.appendObjectString(
                Strings.newBuilderFrom("Pair(").append(first).append(","),
                second, ")");
    }
}
