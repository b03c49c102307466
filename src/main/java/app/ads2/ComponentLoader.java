/*
 * Callable that builds an ActionRunner. It gives the factory's builder an AdapterConfig of the
 * request and analytics, plus an ExecutableTask on the request's handler, and returns the
 * provider's value.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class ComponentLoader implements Callable {
  public final ComponentFactory factory;

  public final AdRequest request;

  public final Analytics result;

  public ComponentLoader(ComponentFactory factory, AdRequest request, Analytics result) {
    this.factory = factory;
    this.request = request;
    this.result = result;
  }

  @Override
  public final Object call() {
    ActionRunner runner = factory.builder.create(new AdapterConfig(request, result, null), new ExecutableTask(request.requestInfo.details.getHandler(), new TimedTaskRunner(factory, request, result))).provider.get();
    // A null from the provider fails here instead of being returned.
    Services.Logger2.checkNotNull(runner, "Cannot return null from a non-@Nullable @Provides method");
    return runner;
  }
}
