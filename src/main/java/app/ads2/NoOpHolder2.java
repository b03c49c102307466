package app.ads2;

/** Marks a constructor's variant: callers pass null, and no instance is ever made. */
public final class NoOpHolder2 {
    private NoOpHolder2() {
    }
}
