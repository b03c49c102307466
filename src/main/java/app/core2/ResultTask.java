package app.core2;

/** Whether a check allowed something, and if not, why. */
public class ResultTask {
    public final boolean allowed;
    public final String message;
    public final Throwable cause;

    public ResultTask(boolean allowed, String message, Throwable cause) {
        this.allowed = allowed;
        this.message = message;
        this.cause = cause;
    }

    /** The reason given. */
    public String get() {
        return message;
    }
}
