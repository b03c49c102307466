/*
 * Measures how long an asynchronous ad operation took and logs the outcome. On success or failure
 * it takes the DebugLogger's clock reading minus the start time and writes a log message with an
 * outcome code. It sends a detailed event when the logger is enabled and reports latency when the
 * latencyReporting flag is on. Failure codes come from the throwable's type. Failures of type 3 or
 * 0 whose cause is from another package are rewrapped as a no-fill LoadError before reporting.
 */
package app.ads2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback implements Callback10 {
    public final DebugLogger tracker;
    public final long startTime;
    public final String adUnitId;
    public final Analytics adFormat;
    public final RequestInfo requestInfo;

    public TimedCallback(DebugLogger debugLogger, long j, String str, Analytics analytics, RequestInfo requestInfo) {
        this.tracker = debugLogger;
        this.startTime = j;
        this.adUnitId = str;
        this.adFormat = analytics;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Elapsed time in the clock's unit; for example, a clock at 1500 with startTime 1200 gives
        // 300.
        long now = ((AppServices.Clock) this.tracker.clock).now() - this.startTime;
        // Success is logged with code 0, with the same elapsed value used for the event and the
        // report below.
        this.tracker.logMessage(this.adUnitId, 0, now, this.adFormat.value);
        DebugLogger debugLogger = this.tracker;
        if (debugLogger.enabled) {
            debugLogger.eventLogger.logEvent(this.requestInfo, this.adFormat, 0, null, now);
        }
        Flag<Boolean> flag = Flags.latencyReporting;
        if (Globals.instance.importCache.get(flag).booleanValue()) {
            this.tracker.reporter.report(this.adFormat, now, null);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        LoadError loadError;
        int i;
        long now = ((AppServices.Clock) this.tracker.clock).now() - this.startTime;
        // Checks run top to bottom and the first match wins, so a throwable matching several
        // branches gets the earliest code. AdException3 yields 1 only when its converted type is
        // 3, and anything unmatched gets 6.
        if (th instanceof TimeoutException) {
            i = 2;
        } else if (th instanceof AdTimeoutException) {
            i = 3;
        } else if (th instanceof CancellationException) {
            i = 4;
        } else if (th instanceof AdException) {
            i = 5;
        } else if ((th instanceof AdException3) && AppServices.logger.toAppEventData(th).type == 3) {
            i = 1;
        } else {
            i = 6;
        }
        this.tracker.logMessage(this.adUnitId, i, now, this.adFormat.value);
        DebugLogger debugLogger = this.tracker;
        if (debugLogger.enabled) {
            Analytics analytics = this.adFormat;
            // Only a LoadError passes its details to the event log; any other throwable passes
            // null.
            if (th instanceof LoadError) {
                loadError = (LoadError) th;
            } else {
                loadError = null;
            }
            debugLogger.eventLogger.logEvent(this.requestInfo, analytics, i, loadError, now);
        }
        Flag<Boolean> flag = Flags.latencyReporting;
        if (Globals.instance.importCache.get(flag).booleanValue()) {
            AppEventData eventData = AppServices.logger.toAppEventData(th);
            int type = eventData.type;
            // For types 3 and 0, a non-null cause whose package name differs from the literal is
            // rewrapped as MEDIATION_NO_FILL, so the report carries that code instead of the
            // original.
            if (type == 3 || type == 0) {
                AppEventData cause = eventData.cause;
                if (cause != null && !cause.packageName.equals("com.google.android.gms.ads")) {
                    eventData = AppServices.logger.toAppEventData(new LoadError(AdErrorCode.MEDIATION_NO_FILL, eventData.cause));
                }
            }
            this.tracker.reporter.report(this.adFormat, now, eventData);
        }
    }
}
