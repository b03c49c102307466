/*
 * Wraps a string so that equality, hashing and printing all follow the wrapped value.
 */
package app.ads2;

public final class StringWrapper2 implements EqualityContract {

    public final String value;

    public StringWrapper2(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof StringWrapper2)) {
            // Only another StringWrapper2 can be equal. A null value throws NullPointerException
            // here and in hashCode.
            return this.value.equals(((StringWrapper2) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
