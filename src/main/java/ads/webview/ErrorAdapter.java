/*
 * Passes an error event on to a future, so whoever waits on that future sees the failure.
 */
package ads.webview;

import app.ads2.BaseProxy;
import app.ads2.Completer;
import app.ads2.EventHandler2;

/** Fails the request's future with the request's error. */
public final class ErrorAdapter implements EventHandler2 {
    public final Completer<?> future;

    public ErrorAdapter(Completer<?> future) {
        this.future = future;
    }

    @Override
    public void handle(BaseProxy error) {
        // The received error object itself becomes the future's exception.
        future.setException(error);
    }
}
