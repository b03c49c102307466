package app.ads2;

public final class ProvidedValueFactory3 implements Factory {
  /**
   * The argument is unused. Each get reads the current registry idProvider.
   */
  public ProvidedValueFactory3(final DelegateModule instanceParam) {
  }

  @Override
  public Object get() {
    SignalTarget instance = AdServices.Registry.instance.idProvider;
    AdsUtil.NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
