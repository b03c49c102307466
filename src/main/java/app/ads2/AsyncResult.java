package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A ListenableFuture as the signal providers and the event logger hand it out (BaseFuture is
 * one). transform runs the function on the executor once it is done, with this result itself,
 * whose isSuccessful and getValue tell how it ended.
 */
public interface AsyncResult<V> extends ListenableFuture<V> {

    default <O> ChainableTask<O> transform(Executor executor, Transformer2<? super AsyncResult<V>, ? extends O> function) {
        Completer<O> result = new Completer<>();
        addListener(() -> {
            try {
                result.set(function.apply(this));
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    /** Whether it ended with a value. */
    default boolean isSuccessful() {
        if (!isDone() || isCancelled()) {
            return false;
        }
        try {
            Services.Logger2.getUninterruptibly(this);
            return true;
        } catch (ExecutionException | java.util.concurrent.CancellationException e) {
            return false;
        }
    }

    /** Its value, or null when it failed. */
    default V getValue() {
        try {
            return Services.Logger2.getUninterruptibly(this);
        } catch (ExecutionException | java.util.concurrent.CancellationException e) {
            return null;
        }
    }
}
