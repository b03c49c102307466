/*
 * Factory whose get reads the SDK version string from Globals on each call and rejects a null
 * value through checkNotNull.
 */
package app.ads2;

public final class StringProvider2 implements Factory {
    public StringProvider2(AppContextModule module) {
    }

    @Override
    public Object get() {
        String sdkVersionString = Globals.instance.sdkVersionString;
        AppServices.helper.checkNotNull(sdkVersionString, "Cannot return null from a non-@Nullable @Provides method");
        return sdkVersionString;
    }
}
