package app.config2;

/** How one throwable is recorded as suppressed by another. */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable exception, Throwable suppressedException);
}
