/*
 * Callable that combines three futures into one ParsedResponse, taking a first result, a JSON
 * object and context info.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResultCombiner implements Callable {
    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;
    public final ListenableFuture thirdFuture;

    public ResultCombiner(ListenableFuture future1, ListenableFuture future2, ListenableFuture future3) {
        this.firstFuture = future1;
        this.secondFuture = future2;
        this.thirdFuture = future3;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new ParsedResponse(
                (FirstResult) this.firstFuture.get(),
                (JSONObject) this.secondFuture.get(),
                (ContextInfo) this.thirdFuture.get()
        );
    }
}
