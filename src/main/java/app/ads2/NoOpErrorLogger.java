/*
 * ErrorReporter2 that discards every error, with or without the float argument.
 */
package app.ads2;

public final class NoOpErrorLogger implements ErrorReporter2 {
    @Override
    public final void logError(Throwable th, String str) {
    }

    @Override
    public final void logErrorWithRate(Throwable th, String str, float f) {
    }
}
