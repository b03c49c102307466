/*
 * Exposes a native ad's fields through the unified mapper binder interface by reading from the
 * held AdContent. Views and objects leave wrapped in BinderWrapper, or as null when absent.
 * Incoming wrappers are unwrapped and cast to View or HashMap before being passed to the delegate.
 * Image entries are copied into new NativeAdImageStub objects. Two float getters carry side
 * effects: getT records an impression and getX performs a click.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NativeAdAdapter extends UnifiedNativeAdMapperStub {
    /**
     * Every getter and action reads from or forwards to this object, so its fields are read fresh
     * on each call.
     */
    public final AdWrapperOwner.AdContent delegate;

    public NativeAdAdapter(AdWrapperOwner.AdContent nativeAd) {
        this.delegate = nativeAd;
    }

    /**
     * Returns the ad-choices view wrapped for the binder boundary, or null when the ad has none.
     */
    @Override
    public final Wrappers.WrappedObject getBooleanValue() {
        View adChoicesView = this.delegate.adChoicesView;
        if (adChoicesView == null) {
            return null;
        }
        return new Wrappers.BinderWrapper<>(adChoicesView);
    }

    @Override
    public final String getCatchValue() {
        return this.delegate.headline;
    }

    @Override
    public final String getConstValue() {
        return this.delegate.body;
    }

    @Override
    public final String getFinalValue() {
        return this.delegate.callToAction;
    }

    @Override
    public final Bundle getExtras() {
        return this.delegate.extras;
    }

    @Override
    public final void bindFirst(Wrappers.WrappedObject objectWrapper) {
        // The cast fails with ClassCastException if the wrapper holds something other than a View.
        this.delegate.setClickView((View) Wrappers.BinderWrapper.unwrap(objectWrapper));
    }

    @Override
    public final void bindAll(Wrappers.WrappedObject objectWrapper, Wrappers.WrappedObject objectWrapper2, Wrappers.WrappedObject objectWrapper3) {
        // Arguments map in order: the first wrapper becomes the tracked View, and the second and
        // third become the two HashMaps passed to trackViews.
        this.delegate.trackViews((View) Wrappers.BinderWrapper.unwrap(objectWrapper), (HashMap) Wrappers.BinderWrapper.unwrap(objectWrapper2), (HashMap) Wrappers.BinderWrapper.unwrap(objectWrapper3));
    }

    @Override
    public final void bindSecond(Wrappers.WrappedObject objectWrapper) {
        this.delegate.handleClick((View) Wrappers.BinderWrapper.unwrap(objectWrapper));
    }

    @Override
    public final VideoControllerBinder getVideoController() {
        // Hands back the controller's binder rather than the controller, and null when the ad has
        // no video.
        VideoSupport.Controller videoController = this.delegate.videoController;
        if (videoController != null) {
            return videoController.getBinder();
        }
        return null;
    }

    @Override
    public final Wrappers.WrappedObject getImportValue() {
        Object obj = this.delegate.icon;
        if (obj == null) {
            return null;
        }
        return new Wrappers.BinderWrapper<>(obj);
    }

    @Override
    public final boolean isInstanceValue() {
        return this.delegate.hasVideo;
    }

    @Override
    public final boolean isInterfaceValue() {
        return this.delegate.overrideClick;
    }

    @Override
    public final float getT() {
        // The returned float carries no information; calling this records an impression on the
        // delegate.
        this.delegate.recordImpression();
        return 0.0f;
    }

    @Override
    public final float getX() {
        // As with getT, the 0 is a placeholder and the call's effect is the click performed on the
        // delegate.
        this.delegate.performClick();
        return 0.0f;
    }

    @Override
    public final float getP() {
        return this.delegate.starRating;
    }

    @Override
    public final Wrappers.WrappedObject getProtectedValue() {
        View nativeAdView = this.delegate.mediaView;
        if (nativeAdView == null) {
            return null;
        }
        return new Wrappers.BinderWrapper<>(nativeAdView);
    }

    @Override
    public final void cancelAction() {
        this.delegate.destroy();
    }

    @Override
    public final String getPublicValue() {
        return this.delegate.store;
    }

    @Override
    public final String getReturnValue() {
        return this.delegate.price;
    }

    @Override
    public final List getShortList() {
        // Always returns a new list, which is empty when the ad has no images; each entry is cast
        // to MediaItemInfo and copied field by field.
        List nativeAdImages = this.delegate.images;
        List arrayList = new ArrayList();
        if (nativeAdImages != null) {
            Iterator it = nativeAdImages.iterator();
            while (it.hasNext()) {
                MediaItemInfo nativeAdImage = (MediaItemInfo) ((AdAsset.Media.AssetSubtypeMarker) it.next());
                arrayList.add(new NativeAdImageStub(nativeAdImage.artwork, nativeAdImage.uri, nativeAdImage.ratio, nativeAdImage.width, nativeAdImage.height));
            }
        }
        return arrayList;
    }

    @Override
    public final NativeAdImage getSwitchHolder() {
        // The logo is cast to MediaItemInfo and copied the same way as the images, or null is
        // returned when there is none.
        AdAsset.Media.AssetSubtypeMarker nativeAdImage = this.delegate.logo;
        if (nativeAdImage != null) {
            MediaItemInfo imageInfo = (MediaItemInfo) nativeAdImage;
            return new NativeAdImageStub(imageInfo.artwork, imageInfo.uri, imageInfo.ratio, imageInfo.width, imageInfo.height);
        }
        return null;
    }

    @Override
    public final String getThrowValue() {
        return this.delegate.advertiser;
    }

    @Override
    public final double getWhileValue() {
        Double nativeAdStarRating = this.delegate.rating;
        // -1 signals that no rating is available
        return nativeAdStarRating != null ? nativeAdStarRating.doubleValue() : -1.0d;
    }

    @Override
    public final AdChoicesInfoProxy getFloatHolder() {
        // Always returns null, whatever the delegate holds.
        return null;
    }
}
