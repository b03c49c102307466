/*
 * Error handler for the attestation token signal. It reports the exception through an
 * ErrorReporter built from the signal source's reporter config context and info, tags it
 * "AttestationTokenSignal", and returns null.
 */
package app.ads2;

public final class AttestationErrorHandler implements ValueFunction {
    public final AttestationSignalSource handler;

    public AttestationErrorHandler(AttestationSignalSource signalSource) {
        this.handler = signalSource;
    }

    @Override // app.ads2.ValueFunction
    public final Object apply(Object obj) {
        AttestationSignalSource signalSource = this.handler;
        // A non-Exception argument throws ClassCastException before anything is reported.
        Exception exc = (Exception) obj;
        ReporterConfig reporterConfig = signalSource.reporterConfig;
        ErrorReporter.forContext(reporterConfig.context, reporterConfig.info).report(exc, "AttestationTokenSignal");
        return null;
    }
}
