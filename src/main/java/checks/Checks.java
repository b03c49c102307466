package checks;

/**
 * Checks of the arguments that the player's views are given.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws when a parameter that may not be null is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
