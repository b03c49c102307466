/*
 * Binder interface for ad lifecycle events, each given an ObjectWrapper: click, close, expansion,
 * impression, leaving the app, load, open and ready. Failures and error codes also carry an int
 * code, a request carries a MessageEvent, and config updates carry only a Bundle.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

public interface IPlatformCallbacks extends IInterface {
    void onAdClicked(Wrappers.ObjectWrapper objectWrapper);

    void onAdClosed(Wrappers.ObjectWrapper objectWrapper);

    void onAdExpanded(Wrappers.ObjectWrapper objectWrapper);

    void onAdFailed(Wrappers.ObjectWrapper objectWrapper, int i);

    void onAdImpression(Wrappers.ObjectWrapper objectWrapper);

    void onAdLeftApplication(Wrappers.ObjectWrapper objectWrapper);

    void onAdLoaded(Wrappers.ObjectWrapper objectWrapper);

    void onAdOpened(Wrappers.ObjectWrapper objectWrapper);

    void onAdReady(Wrappers.ObjectWrapper objectWrapper);

    void onAdRequest(Wrappers.ObjectWrapper objectWrapper, MessageEvent messageEvent);

    void onConfigUpdated(Bundle bundle);

    void onErrorCode(Wrappers.ObjectWrapper objectWrapper, int i);
}
