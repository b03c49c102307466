package ipc;

/** How one throwable is recorded as suppressed by another. */
public abstract class SuppressionStrategy {
  public abstract void addSuppressed(Throwable t, Throwable exception);
}
