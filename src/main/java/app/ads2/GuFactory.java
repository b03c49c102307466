/*
 * Provider that hands out the MediationConfig it was built with; create() is a static shorthand
 * for the constructor.
 */
package app.ads2;

public final class GuFactory implements Provider2

{
  public final MediationConfig mediationConfig;

  public GuFactory(MediationConfig mediationConfig) {
    this.mediationConfig = mediationConfig;
  }

  public static GuFactory create(MediationConfig mediationConfig) {
    return new GuFactory(mediationConfig);
  }

  @Override
  public final Object get() {
    MediationConfig mediationConfig = this.mediationConfig;
    if (mediationConfig != null) {
      Services.Logger2.checkNotNull(mediationConfig, "Cannot return null from a non-@Nullable @Provides method");
      return mediationConfig;
    }

    // Reached only when the config is null; throwing null raises a NullPointerException.
    throw null;
  }
}
