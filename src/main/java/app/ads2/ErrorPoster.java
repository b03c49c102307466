/*
 * Delivers request results on the thread behind a Handler. The constructor wraps the handler in a
 * HandlerExecutor, and both post methods mark the request on the calling thread, then queue a
 * ResponseDeliveryTask on that executor. postError wraps the error in a Response and supplies no
 * follow-up runnable; postResponse forwards the caller's runnable with the task.
 */
package app.ads2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ErrorPoster {

    public final Executor executor;

    public ErrorPoster(final Handler handler) {
        this.executor = new HandlerExecutor(this, handler);
    }

    public final void postError(
        final Request<?> request,
        final BaseProxy error
    ) {
        // The marker is added before the task is queued, so it is in place before delivery runs on
        // the handler thread.
        request.addMarker("post-error");
        final Response response =
            new Response(error);

        executor.execute(
            new ResponseDeliveryTask(
                request,
                response,
                null
            )
        );
    }

    public final void postResponse(
        final Request<?> request,
        final Response<?> response,
        final Runnable runnable
    ) {
        request.cancel();
        request.addMarker("post-response");

        executor.execute(
            new ResponseDeliveryTask(
                request,
                response,
                runnable
            )
        );
    }
}
