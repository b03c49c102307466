/*
 * Captures a throwable's message, class name and transformed stack trace as fields. It does the
 * same for the whole cause chain, building one nested snapshot per level.
 */
package app.stacktrace;

public class ThrowableSnapshot {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(Throwable t, StackTraceTransformer transformer) {
        this.message = t.getLocalizedMessage();
        this.className = t.getClass().getName();
        this.stackTrace = transformer.transform(t.getStackTrace());
        Throwable cause = t.getCause();
        // Recurses with the same transformer, so every cause is shortened by the same rules as the
        // top-level trace.
        if (cause != null) {
            this.cause = new ThrowableSnapshot(cause, transformer);
        } else {
            this.cause = null;
        }

    }
}
