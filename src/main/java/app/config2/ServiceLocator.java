package app.config2;

/** Holds the static helpers under the name some measurement files reach them by. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static class Logger2 extends app.config2.Logger2 {
    }
}
