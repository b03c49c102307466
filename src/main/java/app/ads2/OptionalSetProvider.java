/*
 * Provider yielding a set that holds either one ExecutorBinding of a ConfigListener and an
 * Executor, or nothing, depending on the JSON provider's value; create and the constructor are
 * equivalent.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import Services.Logger2;

public final class OptionalSetProvider implements Provider2 {
    public final Provider3<ConfigListener> listenerProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<JSONObject> jsonProvider;

    public static OptionalSetProvider create(Provider3<ConfigListener> listenerFactory, Provider3<Executor> executorFactory, Provider3<JSONObject> jsonFactory) {
        return new OptionalSetProvider(listenerFactory, executorFactory, jsonFactory);
    }

    public OptionalSetProvider(Provider3<ConfigListener> listenerFactory, Provider3<Executor> executorFactory, Provider3<JSONObject> jsonFactory) {
        this.listenerProvider = listenerFactory;
        this.executorProvider = executorFactory;
        this.jsonProvider = jsonFactory;
    }

    @Override
    public final Object get() {
        // The listener and the executor are fetched before the JSON check, so both providers are
        // called even when the result turns out empty.
        ConfigListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        Set singleton;
        // A null JSON object gives an empty set, while any non-null object, even an empty one,
        // gives a single binding.
        if (((JSONObject) this.jsonProvider.get()) == null) {
            singleton = Collections.emptySet();
        } else {
            singleton = Collections.singleton(new ExecutorBinding<>(listener, executor));
        }
        Logger2.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) singleton;
    }
}
