package app.ads2;

import Services.Logger2;

import app.config2.ImmutableCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A future whose value is the list of its input futures' values, in their order. With
 * allMustSucceed an input's failure fails it; else a failed input's value is null.
 */
public abstract class CollectionFuture<V, C> extends BaseFuture<C> {
    public final ImmutableCollection<? extends ListenableFuture<? extends V>> futures;
    public final boolean allMustSucceed;

    public CollectionFuture(ImmutableCollection<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
    }

    /** Starts waiting for the inputs. */
    public final void init() {
        setFuture(new FutureCombiner(allMustSucceed, futures).transform(this::combine, ThreadPools.immediatePool));
    }

    @SuppressWarnings("unchecked")
    public final C combine() {
        Iterable<? extends ListenableFuture<? extends V>> inputs = futures;
        List<V> values = new ArrayList<>();
        for (ListenableFuture<? extends V> input : inputs) {
            V value = null;
            try {
                value = Logger2.getUnchecked(input);
            } catch (RuntimeException failed) {
                // Its value is null; with allMustSucceed its failure has failed this future already.
            }
            values.add(value);
        }
        return (C) Collections.unmodifiableList(values);
    }
}
