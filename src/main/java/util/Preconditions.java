/*
 * Argument checks that return the checked value unchanged, so they can be used inline in
 * assignments.
 */
package util;

public final class Preconditions {

    public static <T> T checkNotNull(T t, String errorMessage) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(errorMessage);
    }

    public static int checkPositive(int i, String paramName) {
        if (i > 0) {
            return i;
        }
        // Zero and negative values fail; for example, checkPositive(0, "count") throws with the
        // message "count > 0 required but it was 0".
        throw new IllegalArgumentException(paramName + " > 0 required but it was " + i);
    }
}
