/*
 * Factory that supplies the fixed ad unit string "app_open_ad", both through a static accessor and
 * through get.
 */
package app.ads2;

import Services.Logger2;

public final class AppOpenAdUnitProvider implements Factory {
  public AppOpenAdUnitProvider() {}

  public static String getAppOpenAdUnit() {
    String s = "app_open_ad";
    Logger2.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }

  @Override
  public Object get() {
    return getAppOpenAdUnit();
  }
}
