/*
 * Factory that builds a new ParentalControlsInjectorProvider on each get. It pulls the client, the
 * scheduled executor and the context from their providers at that moment, so later calls see
 * whatever those providers then return.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements Factory {
  public final Provider3<BundleProvider2> clientProvider;

  public final Provider3<ScheduledExecutorService> executorProvider;

  public final Provider3<Context> contextProvider;

  public SignalServiceFactory(Provider3<BundleProvider2> clientProvider,
      Provider3<ScheduledExecutorService> executorProvider, Provider3<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ParentalControlsInjectorProvider(clientProvider.get(), executorProvider.get(), contextProvider.get());
  }
}
