/*
 * Factory that builds a new EventDispatcher2 around the set of executor-bound DispatchedListener
 * entries it fetches on each get call.
 */
package app.ads2;

import java.util.Set;

public final class SetWrapperProvider2 implements Factory {
    public final Provider3<Set<ExecutorBinding<DispatchedListener>>> setProvider;

    public SetWrapperProvider2(Provider3<Set<ExecutorBinding<DispatchedListener>>> provider3) {
        this.setProvider = provider3;
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<DispatchedListener>> set = setProvider.get();
        return new EventDispatcher2(set);
    }
}
