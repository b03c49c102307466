/*
 * Builds a new LoaderBundle on each get call from one value each of the factory, config, option
 * and extra providers, fetched in that order. A constructor result is never null, so no not-null
 * check follows.
 */
package app.ads2;

public final class LoaderBundleProvider implements Factory {
  public final Provider3<AdLoaderFactory3> factoryProvider;

  public final Provider3<AppConfig> configProvider;

  public final Provider3<LoaderOption> optionProvider;

  public final Provider3<LoaderExtra> extraProvider;

  public LoaderBundleProvider(
      Provider3<AdLoaderFactory3> factoryProvider,
      Provider3<AppConfig> configProvider,
      Provider3<LoaderOption> optionProvider,
      Provider3<LoaderExtra> extraProvider) {
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.optionProvider = optionProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final Object get() {
    return new LoaderBundle(factoryProvider.get(), configProvider.get(), optionProvider.get(), extraProvider.get());
  }
}
