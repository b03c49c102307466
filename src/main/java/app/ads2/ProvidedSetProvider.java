/*
 * Factory that builds a new EventDispatcher5 on each get from the set of executor-bound Callback6
 * entries its provider returns. of is a static shorthand for the constructor.
 */
package app.ads2;

import java.util.Set;

public final class ProvidedSetProvider implements Factory {
    public final Provider3<Set<ExecutorBinding<Callback6>>> setProvider;

    public static ProvidedSetProvider of(Provider3<Set<ExecutorBinding<Callback6>>> provider3) {
        return new ProvidedSetProvider(provider3);
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<Callback6>> set = this.setProvider.get();
        return new EventDispatcher5(set);
    }

    public ProvidedSetProvider(Provider3<Set<ExecutorBinding<Callback6>>> provider3) {
        this.setProvider = provider3;
    }
}
