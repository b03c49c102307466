/*
 * Suppression strategy that records the second throwable on the first through the platform's
 * Throwable.addSuppressed.
 */
package ipc;

public final class DirectSuppressionStrategy extends SuppressionStrategy {

  @Override
  public final void addSuppressed(Throwable t, Throwable exception) {
    t.addSuppressed(exception);
  }
}
