/*
 * Factory that returns the module's ProvidedService after passing it through a not-null check.
 */
package app.ads2;

public final class ProvidedServiceFactory implements Factory {
  public final ServiceModule module;

  public ProvidedServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // module.provide is called on each get, so no service is cached here.
    ProvidedService service = module.provide();
    AppServices.Logger2.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
