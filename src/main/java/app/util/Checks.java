package app.util;

/**
 * The argument checks ({@link checks.Checks}) under the name that the player's listeners use.
 */
public final class Checks {

    private Checks() {
    }

    public static void canNotNull(Object value, String name) {
        checks.Checks.checkParameter(value, name);
    }
}
