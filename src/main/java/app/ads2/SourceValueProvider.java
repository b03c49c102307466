/*
 * Returns the adRequest held by the stored AdapterConfig, checked not null; provideValue does the
 * same for any config passed in.
 */
package app.ads2;

public final class SourceValueProvider implements Provider2 {
  public final AdapterConfig source;

  public SourceValueProvider(
      AdapterConfig source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return provideValue(source);
  }

  public static AdRequest provideValue(AdapterConfig request) {
    AdRequest adRequest = request.adRequest;
    Services.Logger2.checkNotNullFromProvides(adRequest, "Cannot return null from a non-@Nullable @Provides method");
    return adRequest;
  }
}
