/*
 * Provider that builds a new ServiceImpl9 on every get from eight injected providers: two
 * executors, a context and a weak reference to a context, a client factory value, a scheduled
 * executor, settings and an ad size. Each get reads every provider again and passes the values by
 * position, so nothing is cached between calls.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory9 implements Provider2 {
    public final Provider3<Executor> executor;
    public final Provider3<Context> context;
    public final Provider3<WeakReference<Context>> contextRef;
    public final Provider3<Executor> backgroundExecutor;
    public final Provider3<ProvidedValue> clientFactory;
    public final Provider3<ScheduledExecutorService> scheduler;
    public final Provider3<SettingsHolder> settings;
    public final Provider3<AdSize> store;

    public ServiceFactory9(Provider3<Executor> executor, Provider3<Context> context, Provider3<WeakReference<Context>> contextRef, Provider3<Executor> backgroundExecutor, Provider3<ProvidedValue> clientFactory, Provider3<ScheduledExecutorService> scheduler, Provider3<SettingsHolder> settings, Provider3<AdSize> store) {
        super();
        this.executor = executor;
        this.context = context;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.clientFactory = clientFactory;
        this.scheduler = scheduler;
        this.settings = settings;
        this.store = store;
    }

    @Override
    public final Object get() {
        // executor and backgroundExecutor have the same type, so swapping them here would still
        // compile but would pass each in the other's role.
        return new ServiceImpl9(this.executor.get(), this.context.get(), this.contextRef.get(), this.backgroundExecutor.get(), this.clientFactory.get(), this.scheduler.get(), this.settings.get(), this.store.get());
    }
}
