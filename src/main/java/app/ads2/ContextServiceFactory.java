/*
 * Factory whose get call reads a Context, an SdkVersion, a ComponentBase2 and an Executor from its
 * providers and returns a new AdRequestSender built from them in that order.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextServiceFactory implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<SdkVersion> sdkVersionProvider;
  public final Provider3<ComponentBase2> componentProvider;
  public final Provider3<Executor> executorProvider;

  public ContextServiceFactory(Provider3<Context> contextProvider, Provider3<SdkVersion> sdkVersionProvider, Provider3<ComponentBase2> componentProvider, Provider3<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.componentProvider = componentProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    SdkVersion sdkVersion = sdkVersionProvider.get();
    ComponentBase2 component = componentProvider.get();
    Executor executor = executorProvider.get();
    // Each call yields a distinct sender; the providers decide whether the inputs are shared
    // between senders.
    return new AdRequestSender(context, sdkVersion, component, executor);
  }
}
