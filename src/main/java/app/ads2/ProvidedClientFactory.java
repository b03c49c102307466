/*
 * Factory that returns the ProvidedClient from the module's source after passing it through a
 * not-null check.
 */
package app.ads2;

public final class ProvidedClientFactory implements Factory {
  public final ClientModule module;

  public ProvidedClientFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The source is asked again on each get, so no client is cached here.
    ProvidedClient client = module.source.provide();
    AppServices.Logger2.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
