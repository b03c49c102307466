/*
 * Binder interface with one method per ad event a listener can receive, such as readiness,
 * loading, opening, closing, clicks, rewards and errors. Other methods carry codes, messages,
 * bundles or related ad objects. None of its methods declares RemoteException, so implementations
 * cannot throw that checked exception.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

public interface ListenerInterface extends IInterface {
    void onReady();

    void onLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdClicked();

    void onMessage(String event);

    void onRewarded();

    void onError();

    void onCode(int bits);

    void onCodeMessage(int code, String message);

    void onBundle(Bundle result);

    void onPair(String event, String data);

    void onRequest(AdsInterface instance);

    void onRequestWithTag(NativeAppInstallAdMapperInterface adMapper, String tag);

    void onSettings(MessageEvent settings);

    void onAdRequest(AppEventData request);

    void onConfig(TypedInterface responseBase);

    void onEvent();

    void onExtended();

    void onFinished();

    void onProgress(int error);

    void onAdResponse(AppEventData response);

    void onTimeout(String str);

    void onPrivate();
}
