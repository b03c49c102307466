package app.ads2;

public final class ProvidedValueFactory3 implements Factory {
  /**
   * The argument is unused. Each get reads the current registry signalTarget.
   */
  public ProvidedValueFactory3(final DelegateModule instanceParam) {
  }

  @Override
  public Object get() {
    SignalTarget instance = AdsServices.Registry.instance.signalTarget;
    AdsUtil.NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
