/*
 * Supplies the fixed APP_OPEN request builder constant as the factory result, and checkNotNull
 * fails if that constant were null.
 */
package app.ads2;

public final class AppOpenTypeProvider implements Factory {
    @Override
    public final Object get() {
        AdRequestProto.RequestBuilder appOpenType = AdRequestProto.RequestBuilder.APP_OPEN;
        AppServices.Logger2.checkNotNull(appOpenType, "Cannot return null from a non-@Nullable @Provides method");
        return (AdRequestProto.RequestBuilder) appOpenType;
    }
}
