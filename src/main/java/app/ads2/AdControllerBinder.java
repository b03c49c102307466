/*
 * Declares the calls an ad controller answers across a binder boundary, since it extends
 * IInterface. These cover loading and showing an ad, attaching a listener and an adapter creator,
 * and passing user, config, custom data, mute and aspect-ratio settings, plus a second group of
 * app-wide settings calls.
 */
package app.ads2;

import android.os.IInterface;

import java.util.List;

public interface AdControllerBinder extends IInterface {

    void destroy();

    public boolean isLoaded();

    public void show();

    public void setListener(ListCallback l);

    /**
     * The context travels wrapped in Wrappers.ObjectWrapper rather than as a Context, the same way
     * as in the two-argument initialize.
     */
    public void loadAd(String adUnitId, Wrappers.ObjectWrapper context);

    String getMediationAdapterClassName();

    void setUserId(String userId);

    List<FlagsData> getAdInfoList();

    void setConfig(IntPairParcelable config);

    void initialize(Wrappers.ObjectWrapper context, String adUnitId);

    void setCustomData(String data);

    float getAspectRatio();

    void setAdapterCreator(AdapterCreatorInterface adapterCreatorInterface);

    void setMuted(boolean muted);

    void setAspectRatio(float ratio);

    // The further calls that MobileAdsSettingsStub dispatches.
    void initialize();
    void setAppVolume(float volume);
    void setAppId(String appId);
    void setAppContext(remote.RemoteInterface context, String appId);
    void registerPlugin(String name, remote.RemoteInterface plugin);
    void setPluginName(String name);
    void setAppEventListener(RemoteAdapter listener);
    void resetSettings();
}
