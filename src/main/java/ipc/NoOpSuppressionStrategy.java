/*
 * Suppression strategy that discards the suppressed throwable, leaving the first one unchanged.
 */
package ipc;

public final class NoOpSuppressionStrategy extends SuppressionStrategy {

  @Override
  public final void addSuppressed(Throwable t, Throwable exception) {}
}
