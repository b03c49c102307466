/*
 * Returns the constant string "banner" after the non-null check. get() delegates to the static
 * getBannerType, which can be called without an instance.
 */
package app.ads2;

public final class BannerTypeProvider implements InstanceFactory {

    public static String getBannerType() {
        AppServices.Util.checkNotNull("banner",
            "Cannot return null from a non-@Nullable @Provides method");
        return (String) "banner";
    }

    @Override
    public final Object get() {
        return getBannerType();
    }
}
