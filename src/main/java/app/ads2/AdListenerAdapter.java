/*
 * Keeps only the listener passed to setAdListener and drops the argument of every other setter.
 * createIterator wraps this object in a new LoaderAdapter whose second argument is null, and the
 * static adListenerOf reads the stored listener back.
 */
package app.ads2;

/**
 * Loader stub that only keeps the ad listener; all other settings are ignored.
 */
public final class AdListenerAdapter extends AdLoaderBuilderBase {

  /**
   * Null until setAdListener runs; a later call replaces the earlier listener.
   */
  public PlaybackCallback adListener;

  @Override
  public void setAdListener(PlaybackCallback callback) {
    this.adListener = callback;
  }

  @Override
  public void setAdParcelable(AdParcelable adParcelable) {}

  @Override
  public CacheListener createIterator() {
    return new LoaderAdapter(this, null);
  }

  @Override
  public void setAdInterface(AdInterface adInterface) {}

  @Override
  public void setBinderInterface(BinderInterface binderInterface, AdSize adSize) {}

  @Override
  public void setEventCallback(EventCallback eventCallback) {}

  @Override
  public void setAdCallback(IAdCallback adCallback) {}

  @Override
  public void setCallbacks(String str, IResultListener resultListener, ServiceCallbackInterface serviceCallback) {}

  @Override
  public void setVideoConfig(VideoConfig videoConfig) {}

  @Override
  public void setResultCallback(ResultCallback resultCallback) {}

  @Override
  public void onNativeAd(NativeAds.NativeAdParcel nativeAdParcel) {}

  @Override
  public void setManagerListener(ManagerListener managerListener) {}

  /**
   * Reads the field directly, so a null adapter throws NullPointerException.
   */
  public static PlaybackCallback adListenerOf(AdListenerAdapter adListenerAdapter) {
    return adListenerAdapter.adListener;
  }
}
