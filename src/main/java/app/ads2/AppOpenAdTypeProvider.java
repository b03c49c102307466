/*
 * Supplies the constant ad type string "app_open_ad", either through the static method or through
 * get.
 */
package app.ads2;

public final class AppOpenAdTypeProvider implements Factory {
    public static String appOpenAdType() {
        String str = "app_open_ad";
        AppServices.Logger2.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public final Object get() {
        return appOpenAdType();
    }
}
