package app.ads2;

/** Told of a task that a {@link SafeExecutor}'s executor refused. */
public interface ErrorHandler {
    void handleError(Throwable error);
}
