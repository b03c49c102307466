/*
 * Factory that reads a set of Listener2 executor bindings from its provider on each get call and
 * wraps it in a new PuNotifier.
 */
package app.ads2;

import java.util.Set;

public final class SetProviderFactory3 implements Factory {
    public final Provider3<Set<ExecutorBinding<Listener2>>> provider;

    public SetProviderFactory3(Provider3<Set<ExecutorBinding<Listener2>>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Set<ExecutorBinding<Listener2>> st = provider.get();

        return new PuNotifier(st);
    }
}
