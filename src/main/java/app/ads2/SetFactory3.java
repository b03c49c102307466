/*
 * Supplies the set that the static TimeProvider.combine builds from an ElementSource and an
 * executor, both fetched fresh from their providers on each get. A null result from combine fails
 * the checkNotNull call. The TimeProvider instance passed to the constructor or to create is not
 * stored.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory3 implements Provider2 {
  public final Provider3<ElementSource> bCProvider;
  public final Provider3<Executor> executorProvider;

  public SetFactory3(
      TimeProvider timeProvider,
      Provider3<ElementSource> bCProvider,
      Provider3<Executor> executorProvider) {
    this.bCProvider = bCProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Set set = TimeProvider.combine(bCProvider.get(), executorProvider.get());
    Services.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public static SetFactory3 create(
      TimeProvider timeProvider,
      Provider3<ElementSource> bCProvider,
      Provider3<Executor> executorProvider) {
    return new SetFactory3(timeProvider, bCProvider, executorProvider);
  }
}
