/*
 * Provider that builds a new ComponentImpl on every get call from four injected providers: a
 * context, a signals requester, a local instance and a writable database executor. Each get pulls
 * a fresh value from every provider, so nothing is cached here, and create is a static shorthand
 * for the constructor.
 */
package app.ads2;

import android.content.Context;

public final class ComponentFactory2 implements Provider2 {
    public final Provider3<Context> context;
    public final Provider3<SignalsRequester> config;
    public final Provider3<LocalInstance> repository;
    public final Provider3<WritableDatabaseExecutor> policy;

    public ComponentFactory2(Provider3<Context> context, Provider3<SignalsRequester> config, Provider3<LocalInstance> repository, Provider3<WritableDatabaseExecutor> policy) {
        super();
        this.context = context;
        this.config = config;
        this.repository = repository;
        this.policy = policy;
    }

    public static ComponentFactory2 create(Provider3<Context> context, Provider3<SignalsRequester> config, Provider3<LocalInstance> repository, Provider3<WritableDatabaseExecutor> policy) {
        return new ComponentFactory2(context, config, repository, policy);
    }

    @Override
    public final Object get() {
        return new ComponentImpl(this.context.get(), this.config.get(), this.repository.get(), this.policy.get());
    }
}
