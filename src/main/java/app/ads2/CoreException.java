package app.ads2;

/** The services app that a client needs is missing or can't be used. */
public final class CoreException extends Exception {
    public CoreException(String message) {
        super(message);
    }
}
