/*
 * Presents a native content ad by reading display assets from a NativeAdAssets and handing init,
 * save and restore of state to an InternalNativeAd. Asset reads go through the assets'
 * synchronized getters, so they reflect whatever the assets hold at call time, including nulls
 * after destroy. getWrapper exposes the internal ad inside a BinderWrapper.
 */
package app.ads2;

import android.os.Bundle;

import java.util.List;

public final class NativeAdDelegate extends NativeContentAdStub {

   public final InternalNativeAd internalAd;
   public final String templateId;
   public final NativeAdAssets assets;

   public NativeAdDelegate(String delegateId, InternalNativeAd delegate, NativeAdAssets assets) {
      this.templateId = delegateId;
      this.internalAd = delegate;
      this.assets = assets;
   }

   public final boolean initFromBundle(Bundle options) {
      return this.internalAd.initFromBundle(options);
   }

   public final void saveState(Bundle outState) {
      this.internalAd.saveState(outState);
   }

   @Override
   public final AdChoicesInfoProxy getMediaContent() {
      return assets.getMediaContent();
   }

   @Override
   public final String getCallToAction() {
      return assets.getCallToAction();
   }

   @Override
   public final Wrappers.IObjectWrapper getWrapper() {
      // A new BinderWrapper is created on every call, so callers should not compare wrappers by
      // identity.
      InternalNativeAd interal = this.internalAd;
      return new Wrappers.BinderWrapper<>(interal);
   }

   @Override
   public final String getHeadline() {
      return assets.getHeadline();
   }

   @Override
   public final List<?> getImages() {
      return assets.getImages();
   }

   public final void restoreState(Bundle in) {
      internalAd.restoreState(in);
   }

   /**
    * Never null, since the assets lazily create an empty Bundle.
    */
   public final Bundle getExtras() {
      return assets.getExtras();
   }

   @Override
   public final String getAdvertiser() {
      return assets.getAdvertiser();
   }

   @Override
   public final String getBody() {
      return assets.getBody();
   }

   @Override
   public final NativeAdImage getMediaImage() {
      return assets.getMediaImage();
   }

   public final Wrappers.IObjectWrapper getStoreAsset() {
      return assets.getStoreAsset();
   }

   /**
    * Null when the ad was built without a video controller, or after the assets were destroyed.
    */
   @Override
   public final VideoController getVideoController() {
      return this.assets.getVideoAd();
   }
}
