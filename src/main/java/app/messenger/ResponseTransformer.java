/*
 * Async continuation that turns a response Bundle into an already completed future. The future
 * holds null when Counter.isEmpty reports the bundle empty, and the bundle itself otherwise.
 */
package app.messenger;

import android.os.Bundle;

import services.Services;
import async.tasks.AsyncContinuation;
import async.tasks.ListenableFuture;

public final class ResponseTransformer implements AsyncContinuation {
    public static final AsyncContinuation INSTANCE = new ResponseTransformer();

    @Override // async.tasks.AsyncContinuation
    public final ListenableFuture runAsync(Object obj) {
        Bundle bundle = (Bundle) obj;
        return Services.immediateFuture(Counter.isEmpty(bundle) ? null : bundle);
    }
}
