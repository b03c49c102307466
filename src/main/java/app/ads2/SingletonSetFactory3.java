/*
 * On each get() wraps the provided EventDelegate and ThreadPools.immediatePool in an
 * ExecutorBinding and returns it as an immutable one-element set.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

/** Provides a singleton set holding the delegate bound to the immediate pool. */
public final class SingletonSetFactory3 implements Factory {

    public final Provider3<EventDelegate> provider;

    public static SingletonSetFactory3 create(Provider3<EventDelegate> provider) {
        return new SingletonSetFactory3(provider);
    }

    @Override
    public final Object get() {
        EventDelegate delegate = provider.get();
        // The pool is a static field rather than injected, so every set built here binds its
        // delegate to the same pool.
        Scheduler executor = ThreadPools.immediatePool;

        Set set = Collections.singleton(new ExecutorBinding<>(delegate, executor));

        AppServices.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }

    public SingletonSetFactory3(Provider3<EventDelegate> provider) {
        this.provider = provider;
    }

}
