/*
 * Passes through the TimeoutScheduler2 from its provider on each get, after a not-null check;
 * create matches the constructor.
 */
package app.ads2;

public final class ProviderFactory2 implements Provider2 {
  public final Provider3<TimeoutScheduler2> provider;

  public ProviderFactory2(Provider3<TimeoutScheduler2> provider) {
    this.provider = provider;
  }

  public static ProviderFactory2 create(Provider3<TimeoutScheduler2> provider) {
        ProviderFactory2 result = new ProviderFactory2(provider);
    return result;
  }

  @Override
  public final Object get() {
    TimeoutScheduler2 scheduler = provider.get();
    Services.Logger2.checkNotNullFromProvides(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
