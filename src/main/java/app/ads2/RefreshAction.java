/*
 * Stateless callback that sends transaction code 1, with data freshly obtained from the proxy it
 * receives, through that proxy.
 */
package app.ads2;

public final class RefreshAction implements Callback3 {
    public static final Callback3 INSTANCE = new RefreshAction();

    @Override // app.ads2.Callback3
    public final void onResult(Object obj) {
        BinderProxy appOpenPresentationCallbackProxy = (AppOpenPresentationCallbackProxy) obj;
        appOpenPresentationCallbackProxy.transact(1, appOpenPresentationCallbackProxy.obtainData());
    }
}
