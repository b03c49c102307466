/*
 * Carries a finished request's code, error, body and headers to run later, when it logs the
 * outcome through the manager reached via the request's callback.
 */
package app.analytics;

import java.util.List;
import java.util.Map;

/** Hands a finished request's outcome to the measurement code, which logs it. */
public final class ResponseTask implements Runnable {
    public final HttpRequestTask request;
    public final int responseCode;
    public final Exception error;
    public final byte[] responseBody;
    public final Map<String, List<String>> headers;

    public ResponseTask(HttpRequestTask request, int responseCode, Exception error, byte[] responseBody,
            Map<String, List<String>> headers) {
        this.request = request;
        this.responseCode = responseCode;
        this.error = error;
        this.responseBody = responseBody;
        this.headers = headers;
    }

    @Override
    public final void run() {
        MeasurementManager manager = request.callback.controller;
        // Only 200, 204 and 304 count as success, and only with no error: a 500, or a 200 with an
        // exception, is logged as a failure.
        if (error != null || (responseCode != 200 && responseCode != 204 && responseCode != 304)) {
            manager.getLogger().warn.log("Network request failed. Code, error", responseCode, error);
            return;
        }
        // A null body is logged as 0 bytes.
        manager.getLogger().verbose.log("Network request succeeded. Code, bytes", responseCode,
                responseBody == null ? 0 : responseBody.length);
    }
}
