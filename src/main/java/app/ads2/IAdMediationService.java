/*
 * Declares the calls a mediation backend answers across an IInterface binder, most of them taking
 * an ObjectWrapper argument.
 */
package app.ads2;

import android.os.IInterface;

public interface IAdMediationService extends IInterface {
    void destroy();

    Wrappers.ObjectWrapper getAdView(String str);

    void loadAd(String str, Wrappers.ObjectWrapper objectWrapper);

    /**
     * Only this method declares RemoteException, so callers must catch it here.
     */
    void setNativeAd(Wrappers.ObjectWrapper objectWrapper) throws android.os.RemoteException;

    void recordClick(Wrappers.ObjectWrapper objectWrapper);

    void resumeAd(Wrappers.ObjectWrapper objectWrapper);

    void setListener(MediaContent mediaContent);

    void showAd(Wrappers.ObjectWrapper objectWrapper);

    void trackImpression(Wrappers.ObjectWrapper objectWrapper, int i);
}
