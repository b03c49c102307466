/*
 * Builds a new AdIdSignalProvider on each get(). The ad id client, context, scheduled executor and
 * executor are each fetched from their own provider and passed to the constructor in that order.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads2.Pba;

public final class SignalSchedulerProvider implements Pba {

  public final Provider3<SignalSource> signalSourceProvider;
  public final Provider3<Context> contextProvider;
  public final Provider3<ScheduledExecutorService> schedulerProvider;
  public final Provider3<Executor> executorProvider;

  public SignalSchedulerProvider(Provider3<SignalSource> signalSourceProvider,
      Provider3<Context> contextProvider,
      Provider3<ScheduledExecutorService> schedulerProvider,
      Provider3<Executor> executorProvider) {
    this.signalSourceProvider = signalSourceProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // All four providers are called on every get(), so each call yields a new AdIdSignalProvider;
    // whether its inputs are shared depends on those providers.
    SignalSource client = signalSourceProvider.get();
    Context context = contextProvider.get();
    ScheduledExecutorService scheduler = schedulerProvider.get();
    Executor executor = executorProvider.get();
    return new AdIdSignalProvider(client, context, scheduler, executor);
  }

}
