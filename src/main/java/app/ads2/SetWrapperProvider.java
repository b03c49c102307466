/*
 * Provider that fetches the set of lifecycle-listener bindings from its inner provider on each get
 * call and wraps it in a new ContextListenerSet.
 */
package app.ads2;

import java.util.Set;

public final class SetWrapperProvider implements Provider2 {
    public final Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> setProvider;

    public SetWrapperProvider(Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> set) {
        this.setProvider = set;
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<ContextLifecycleListener>> set = this.setProvider.get();
        return new ContextListenerSet(set);
    }
}
