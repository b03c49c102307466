/*
 * Creates a new RemoteVideoCallback on each get(), around the native ad assets the injected
 * provider returns at that moment.
 */
package app.ads2;

public final class RemoteVideoCallbackProvider implements Provider2 {

    public final Provider3<NativeAdAssets> provider;

    public RemoteVideoCallbackProvider(Provider3<NativeAdAssets> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        NativeAdAssets adRequest = this.provider.get();
        return new RemoteVideoCallback(adRequest);
    }
}
