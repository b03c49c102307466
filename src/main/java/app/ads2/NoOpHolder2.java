package app.ads2;

/** Marks a constructor's variant: callers pass null, and no instance is ever made. */
public final class NoOpHolder2 {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    private NoOpHolder2() {
    }
}
