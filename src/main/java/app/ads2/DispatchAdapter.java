/*
 * Singleton callback that has Logger2 dispatch PlaybackCallback::onResume to the appOpenCallback
 * of a RemoteCallbackProxy.
 */
package app.ads2;

public final class DispatchAdapter implements Callback4 {
    public static final Callback4 INSTANCE = new DispatchAdapter();

    @Override
    public final void accept(Object obj) {
        // An argument that is not a RemoteCallbackProxy fails this cast with a ClassCastException.
        AppServices.Logger2.dispatch(((RemoteCallbackProxy) obj).appOpenCallback, PlaybackCallback::onResume);
    }
}
