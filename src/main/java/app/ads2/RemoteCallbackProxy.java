/*
 * Fans incoming ad events out to remote listeners held in three atomic references: app-open
 * playback events go to appOpenCallback, signals go to interstitialListener and reward events go
 * to rewardedListener. Each forwarding method reads its reference first, does nothing when it is
 * empty, and logs a RemoteException instead of letting it escape. The app-event, closed and loaded
 * callbacks are empty. The references are final, but what they hold can be replaced through the
 * public fields without any lock.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackProxy implements LoadListener, SignalListener, AppEventListener, ShutdownHook, Resettable, Event, Callback9 {
    public final AtomicReference<PlaybackCallback> appOpenCallback;
    public final AtomicReference<InterstitialListener> interstitialListener;
    public final AtomicReference<RewardedListener> rewardedListener;

    public RemoteCallbackProxy() {
        super();
        this.appOpenCallback = new AtomicReference<PlaybackCallback>();
        this.interstitialListener = new AtomicReference<InterstitialListener>();
        this.rewardedListener = new AtomicReference<RewardedListener>();
    }

    @Override
    public final void onAppEvent(AppSettings store, String bundle, String data) {}

    @Override
    public final void onClosed() {}

    @Override
    public final void onEvent(RewardEvent action) {
        // The listener is read once into a local, so a concurrent swap cannot null it between the
        // check and the call.
        RewardedListener listener = this.rewardedListener.get();
        if(listener == null) {
            return;
        }

        try {
            listener.onEvent(action);
            return;
        }
        catch(RemoteException e) {
            Services.Logger2.error("#007 Could not call remote method.", e);
            return;
        }
    }

    @Override
    public final void onLoaded() {}

    @Override
    public final void onPrevious() {
        // Logger2.dispatch receives the reference and a method reference, forwarding onPrevious to
        // the current app-open callback.
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onPrevious);
    }

    @Override
    public final void onResult(AppEventData controls) {
        // The reference is read twice in this method, so onItemChanged and onSeek may reach
        // different callbacks if it is replaced in between.
        PlaybackCallback itemCallback = this.appOpenCallback.get();
        if(itemCallback != null) {
            try {
                itemCallback.onItemChanged(controls);
            }
            catch(RemoteException e) {
                Services.Logger2.error("#007 Could not call remote method.", e);
            }
        }

        PlaybackCallback seekCallback = this.appOpenCallback.get();
        if(seekCallback != null) {
            try {
                // controls.code is read only when a listener is present. If controls is null,
                // that read throws.
                seekCallback.onSeek(controls.code);
            }
            catch(RemoteException e) {
                Services.Logger2.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onShutdown() {
        // Shutdown is forwarded as onNext to the app-open callback, not as a stop event.
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onNext);
    }

    @Override
    public final void onSignal(String key, String value) {
        InterstitialListener listener = this.interstitialListener.get();
        if(listener == null) {
            return;
        }

        try {
            listener.onSignal(key, value);
            return;
        }
        catch(RemoteException e) {
            Services.Logger2.error("#007 Could not call remote method.", e);
            return;
        }
    }

    @Override
    public final void onStop() {
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onStop);
    }

    @Override
    public final void reset() {
        // A reset is forwarded as onSkip to the app-open callback.
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onSkip);
    }

    /**
     * These getters synchronize on this object but the dispatch methods do not, so the lock only
     * orders the getter calls among themselves.
     */
    public final synchronized PlaybackCallback getAppOpen() {
        return this.appOpenCallback.get();
    }
    public final synchronized InterstitialListener getInterstitial() {
        return this.interstitialListener.get();
    }
    @Override
    public final void onPause() {
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onPause);
    }

    @Override
    public final void onResume() {
        Services.Logger2.dispatch(this.appOpenCallback, PlaybackCallback::onResume);
    }

}
