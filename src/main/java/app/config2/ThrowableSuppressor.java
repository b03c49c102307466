/*
 * Suppression strategy that passes the suppressed exception straight to the primary exception's
 * own addSuppressed.
 */
package app.config2;

public final class ThrowableSuppressor extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressedException) {
        exception.addSuppressed(suppressedException);
    }
}
