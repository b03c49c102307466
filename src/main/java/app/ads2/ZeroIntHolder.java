/*
 * Value type whose instances all carry 0. equals compares only the class, so any two instances,
 * including ZERO, are equal and share the hash 0.
 */
package app.ads2;

public final class ZeroIntHolder {
    public static final ZeroIntHolder ZERO = new ZeroIntHolder(0);
    public final int value;

    public ZeroIntHolder(int i) {
        this.value = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZeroIntHolder.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 0;
    }
}
