/*
 * Factory that builds a new AdapterVersionTask on each get call from a String, a Scheduler and a
 * StoreWrapper taken from its three providers.
 */
package app.ads2;

public final class StringProvider5 implements Factory {
  public final Provider3<String> sdkVersionString;
  public final Provider3<Scheduler> scheduler;
  public final Provider3<StoreWrapper> adapterLoader;

  public StringProvider5(
      Provider3<String> sdkVersionString,
      Provider3<Scheduler> scheduler,
      Provider3<StoreWrapper> adapterLoader) {
    this.sdkVersionString = sdkVersionString;
    this.scheduler = scheduler;
    this.adapterLoader = adapterLoader;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right, sdkVersionString first and adapterLoader last.
    return new AdapterVersionTask(
        sdkVersionString.get(), scheduler.get(), adapterLoader.get());
  }
}
