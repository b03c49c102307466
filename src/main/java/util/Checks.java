/*
 * Forwards each argument check to the ParcelUtil.ParcelWriter method of the same name, handing
 * back what that method returns where it returns anything.
 */
package util;

/** Argument checks of the measurement code. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return ParcelUtil.ParcelWriter.checkNotNull(reference);
    }

    public static String checkNotEmpty(String text) {
        return ParcelUtil.ParcelWriter.checkNotEmpty(text);
    }

    public static void checkArgument(boolean expression) {
        ParcelUtil.ParcelWriter.checkArgument(expression);
    }
}
