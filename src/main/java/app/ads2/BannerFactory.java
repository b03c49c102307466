/*
 * Provider that always returns the BANNER request builder constant, checked to be non-null before
 * it is handed out.
 */
package app.ads2;

public final class BannerFactory implements Provider2

{
  public BannerFactory() {}

  @Override
  public final Object get() {
    AdRequestTypes.RequestBuilder b = AdRequestTypes.RequestBuilder.BANNER;
    Services.Logger2.checkNotNull(b, "Cannot return null from a non-@Nullable @Provides method");
    return b;
  }
}
