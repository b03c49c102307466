/*
 * Waits on two futures and combines them into a ParsedResponse built from the first result and
 * from the second's payload and payloadContext.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairResultCallable implements Callable {
    public final ResultFuture first;
    public final ResultFuture second;

    public PairResultCallable(ResultFuture firstFuture, ResultFuture secondFuture) {
        this.first = firstFuture;
        this.second = secondFuture;
    }

    @Override
    public final Object call()
            throws InterruptedException, ExecutionException {
        // Each get blocks until its future completes, and the second future is read twice. A
        // failed future surfaces as ExecutionException.
        return new ParsedResponse((FirstResult) this.first.get(), ((PayloadReq) this.second.get()).payload, ((PayloadReq) this.second.get()).payloadContext);
    }
}
