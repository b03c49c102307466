/*
 * Supplies the FlagsSource from vxProvider as a FlagsHolder after rejecting null; a source that is
 * not a FlagsHolder fails the cast, and jsonHolder is not kept.
 */
package app.ads2;

public final class CastFactory implements Provider2 {
  public final Provider3<FlagsSource> vxProvider;

  public CastFactory(JsonHolder jsonHolder, Provider3<FlagsSource> vxProvider) {
    this.vxProvider = vxProvider;
  }

  @Override
  public final Object get() {
    FlagsSource flagsSource = vxProvider.get();
    Services.Logger2.checkNotNull(flagsSource, "Cannot return null from a non-@Nullable @Provides method");
    return (FlagsHolder) flagsSource;
  }
}
