/*
 * Provides the app-open request format constant, checked non-null before being returned.
 */
package app.ads2;

import app.ads2.Pba;

public final class AppOpenTypeFactory implements Pba {
  @Override
  public final Object get() {
    AdFormats.RequestBuilder format = AdFormats.RequestBuilder.APP_OPEN;
    AppServices.Logger2.checkNotNull(format, "Cannot return null from a non-@Nullable @Provides method");
    return format;
  }
}
