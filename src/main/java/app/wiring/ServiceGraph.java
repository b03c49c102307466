/*
 * Builds a hand-wired dependency graph of providers for event storage, job planning, dispatch,
 * upload and startup work, all rooted in one Android Context. Each provider is built from the
 * providers it depends on, so construction order matters: a field must be assigned before any
 * later constructor call reads it. CachingProvider.cache wraps the executor, registry, event store
 * and runtime providers, and the rest are passed unwrapped. setupProvider sits at the top of the
 * graph and yields the ServiceRuntime.
 */
package app.wiring;

import ParcelUtil.ParcelWriter;

import android.content.Context;

import backend.ContextFactoryProvider;
import backend.RegistryProvider;

import di.CachingProvider;
import di.InstanceProvider;

import inject.ValueProvider;

import java.util.concurrent.Executor;

import scheduling.Dispatcher;
import scheduling.DispatcherProvider;
import scheduling.JobPlannerProvider;
import scheduling.SchedulerConfigProvider;

import store.EventStore;
import store.EventStoreProvider;
import store.NameProvider;
import store.ServiceBinder;
import store.StoreConfigProvider;
import store.VersionProvider;

import timing.EventClockProvider;
import timing.UptimeClockProvider;

import upload.JobPlanner;
import upload.SchedulerConfig;
import upload.StartupTask;
import upload.StartupTaskProvider;
import upload.UploadRunner;
import upload.UploadRunnerProvider;

public final class ServiceGraph extends ServiceComponent {
   /**
    * Initialized at its declaration, so it is set before the constructor body runs and can be
    * passed to the dispatcher, upload and startup providers.
    */
   public ValueProvider<Executor> executorProvider = CachingProvider.cache(ExecutorProvider.Holder.INSTANCE);
   public ValueProvider<Context> instanceProvider;
   public ValueProvider requestFactoryProvider;
   public ValueProvider registryProvider;
   public ValueProvider configFactoryProvider;
   public ValueProvider<EventStore> responseFactoryProvider;
   public ValueProvider<SchedulerConfig> sessionProvider;
   public ValueProvider<JobPlanner> jobPlannerProvider;
   public ValueProvider<Dispatcher> dispatcherProvider;
   public ValueProvider<UploadRunner> uploadRunnerProvider;
   public ValueProvider<StartupTask> startupTaskProvider;
   public ValueProvider<ServiceRuntime> setupProvider;

   // Wires every provider of the graph; shared ones are wrapped in a caching provider.
   public ServiceGraph(Context context, ConstructorAccess access) {
      // Checked first because every provider built below depends on instanceProvider, which wraps
      // this context.
      ParcelWriter.requireNotNull(context, "instance cannot be null");
      this.instanceProvider = new InstanceProvider<>(context);
      this.requestFactoryProvider = new ContextFactoryProvider(this.instanceProvider, EventClockProvider.Holder.INSTANCE, UptimeClockProvider.Holder.INSTANCE);
      // The registry takes requestFactoryProvider, so the line before must run first.
      this.registryProvider = CachingProvider.cache(new RegistryProvider(this.instanceProvider, this.requestFactoryProvider));
      this.configFactoryProvider = new ServiceBinder(this.instanceProvider, NameProvider.Holder.INSTANCE, VersionProvider.Holder.INSTANCE);
      // The job planner receives this cached event store provider once; the dispatcher, upload
      // runner and startup task each receive it twice.
      this.responseFactoryProvider = CachingProvider.cache(new EventStoreProvider(EventClockProvider.Holder.INSTANCE, UptimeClockProvider.Holder.INSTANCE, StoreConfigProvider.Holder.INSTANCE, this.configFactoryProvider));
      this.sessionProvider = new SchedulerConfigProvider(EventClockProvider.Holder.INSTANCE);
      this.jobPlannerProvider = new JobPlannerProvider(this.instanceProvider, this.responseFactoryProvider, this.sessionProvider, UptimeClockProvider.Holder.INSTANCE);
      this.dispatcherProvider = new DispatcherProvider(this.executorProvider, this.registryProvider, this.jobPlannerProvider, this.responseFactoryProvider, this.responseFactoryProvider);
      this.uploadRunnerProvider = new UploadRunnerProvider(this.instanceProvider, this.registryProvider, this.responseFactoryProvider, this.jobPlannerProvider, this.executorProvider, this.responseFactoryProvider, EventClockProvider.Holder.INSTANCE);
      this.startupTaskProvider = new StartupTaskProvider(this.executorProvider, this.responseFactoryProvider, this.jobPlannerProvider, this.responseFactoryProvider);
      // ClientHost, built from the two clocks and the three work providers assigned above, is
      // cached as setupProvider.
      this.setupProvider = CachingProvider.cache(new ClientHost(EventClockProvider.Holder.INSTANCE, UptimeClockProvider.Holder.INSTANCE, this.dispatcherProvider, this.uploadRunnerProvider, this.startupTaskProvider));
   }

   public static ServiceComponent.ComponentBuilder createBuilder() {
      // With one single-argument constructor, the null resolves to Builder(ConstructorAccess),
      // which ignores it.
      return new ServiceGraph.Builder(null);
   }

   static final class Builder implements ServiceComponent.ComponentBuilder {
      public Context context;

      public Builder(ConstructorAccess access) {
      }

      public Builder() {
      }
   }
}
