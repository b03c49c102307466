package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import remote.RemoteInterface;

/**
 * The mobile ads settings manager that MobileAdsSettingsTask falls back to when neither the
 * service nor the local creator gives one: it keeps no settings, and initialize only tells the
 * initialization listener, on the main thread, that it is complete (with no adapter statuses).
 */
public final class NoOpSettingsManager extends MobileAdsSettingsStub {
    public ListCallback listener;

    @Override
    public void initialize() {
        new Handler(Looper.getMainLooper()).post(new CompleteNotifier(this));
    }

    @Override
    public void setListener(ListCallback l) {
        listener = l;
    }

    @Override
    public List<FlagsData> getAdInfoList() {
        return Collections.emptyList();
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public float getAspectRatio() {
        return 1.0f;
    }

    @Override
    public String getMediationAdapterClassName() {
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show() {
    }

    @Override
    public void loadAd(String adUnitId, Wrappers.ObjectWrapper context) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void setConfig(IntPairParcelable config) {
    }

    @Override
    public void initialize(Wrappers.ObjectWrapper context, String adUnitId) {
    }

    @Override
    public void setCustomData(String data) {
    }

    @Override
    public void setAdapterCreator(AdapterCreatorInterface adapterCreatorInterface) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setAspectRatio(float ratio) {
    }

    @Override
    public void setAppVolume(float volume) {
    }

    @Override
    public void setAppId(String appId) {
    }

    @Override
    public void setAppContext(RemoteInterface context, String appId) {
    }

    @Override
    public void registerPlugin(String name, RemoteInterface plugin) {
    }

    @Override
    public void setPluginName(String name) {
    }

    @Override
    public void setAppEventListener(RemoteAdapter listener) {
    }

    @Override
    public void resetSettings() {
    }
}
