/*
 * Holds a native ad's assets behind synchronized accessors. Text assets live in a string map under
 * keys such as "headline", "body" and "price", while views, images, wrappers, the video controller
 * and numbers sit in fields. fromUnifiedAd reads every value from an AdInfoInterface and passes
 * them to build, which fills a new instance. destroy tears down the two web views and drops most
 * references. Every instance method locks the object, so accessors and mutators on different
 * threads do not interleave.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class NativeAdAssets {
    /**
     * build sets this to 6; only setAssetCount changes it afterwards.
     */
    public int assetCount;
    /**
     * Separate from the "headline" text asset. Only setHeadlineText writes it and only
     * getHeadlineValue reads it, while getHeadline reads the map.
     */
    public String headline;
    public List<?> images;
    public Bundle extras;
    /**
     * Separate from the "advertiser" text asset. build writes the advertiser to the map, so this
     * stays null unless setAdvertiserName is called.
     */
    public String advertiserName;
    public View adView;
    public MuteThisAdReasonStub adOption;
    public AdChoicesInfoProxy mediaContent;
    /**
     * Exposed through getMediaView and setMediaView.
     */
    public View iconView;
    public Wrappers.IObjectWrapper priceAsset;
    public Wrappers.IObjectWrapper storeAsset;
    public double priceValue;
    public float starRating;
    public AdWebView nativeAd;
    /**
     * NativeAdImage exposed through getMediaImage and setMediaImage; build does not set it.
     */
    public NativeAdImage mediaView;
    public NativeAdImage imageAsset;
    public AdWebView adChoices;
    /**
     * Image stubs keyed by asset name. putCustomAsset removes the key when given a null stub, and
     * destroy clears the map.
     */
    public app.config2.CompactMap<String, NativeAdImageStub> customTexts = new app.config2.CompactMap<>();
    /**
     * Backing map for headline, body, call_to_action, store, price and advertiser. putTextAsset
     * drops a key on null, so an absent asset and a null one read the same.
     */
    public app.config2.CompactMap<String, String> textAssets = new app.config2.CompactMap<>();
    public VideoController videoAd;
    /**
     * Defaults to an immutable empty list, so reads are non-null until a setter stores something
     * else.
     */
    public List<MuteThisAdReasonStub> customAssetNames = Collections.emptyList();

    /**
     * A null inner controller yields null instead of a wrapper, so an ad with no video gives build
     * a null video controller.
     */
    public static SynchronizedVideoController createVideoController(VideoController inner, AdInfoInterface wrapper) {
        if (inner == null) {
            return null;
        }
        return new SynchronizedVideoController(inner, wrapper);
    }

    /**
     * A RemoteException from any getter aborts the whole conversion. The error is logged and null
     * is returned, so callers must handle null. Each getter is called on the wrapper once, in
     * argument order.
     */
    public static NativeAdAssets fromUnifiedAd(AdInfoInterface wrapper) {
        try {
            // The argument order must match build's parameters. The two IInterface values are
            // unwrapped and cast to View for adView and iconView, and the import value is cast to
            // an IObjectWrapper.
            return build(
                    createVideoController(wrapper.getVideoController(), wrapper),
                    wrapper.getFloatHolder(),
                    (View) unwrapView(wrapper.getBooleanValue()),
                    wrapper.getCatchValue(),
                    wrapper.getShortList(),
                    wrapper.getConstValue(),
                    wrapper.getExtras(),
                    wrapper.getFinalValue(),
                    (View) unwrapView(wrapper.getProtectedValue()),
                    (Wrappers.IObjectWrapper) wrapper.getImportValue(),
                    wrapper.getPublicValue(),
                    wrapper.getReturnValue(),
                    wrapper.getWhileValue(),
                    wrapper.getSwitchHolder(),
                    wrapper.getThrowValue(),
                    wrapper.getP()
            );
        } catch (RemoteException e) {
            Services.Logger2.error("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * Text arguments go into the text-asset map, and null ones are left out. The headline field
     * and advertiserName field are not set here, so getHeadlineValue and getAdvertiserName return
     * null after build. For example, calling build with a null price text leaves getPrice null
     * while priceValue is still stored.
     */
    public static NativeAdAssets build(final VideoController videoController, final AdChoicesInfoProxy mediaContent, final View adView, final String headline, final List images, final String body, final Bundle extras, final String callToAction, final View iconView, final Wrappers.IObjectWrapper storeAsset, final String store, final String priceText, final double priceValue, final NativeAdImage imageAsset, final String advertiserName, final float starRating) {
        final NativeAdAssets assets = new NativeAdAssets();
        assets.assetCount = 6;
        assets.videoAd = videoController;
        assets.mediaContent = mediaContent;
        assets.adView = adView;
        assets.putTextAsset("headline", headline);
        assets.images = images;
        assets.putTextAsset("body", body);
        assets.extras = extras;
        assets.putTextAsset("call_to_action", callToAction);
        assets.iconView = iconView;
        assets.storeAsset = storeAsset;
        assets.putTextAsset("store", store);
        assets.putTextAsset("price", priceText);
        assets.priceValue = priceValue;
        assets.imageAsset = imageAsset;
        assets.putTextAsset("advertiser", advertiserName);
        assets.setStarRating(starRating);
        return assets;
    }

    /**
     * Returns null for a null wrapper. Otherwise the unwrapped object is returned as the type the
     * caller expects, and a mismatch surfaces as a ClassCastException at the caller's cast.
     */
    public static <T> T unwrapView(android.os.IInterface wrapper) {
        if (wrapper == null) {
            return null;
        }
        return Wrappers.BinderWrapper.unwrap(wrapper);
    }

    public final synchronized int getAssetCount() {
        return this.assetCount;
    }

    public final synchronized String getHeadline() {
        return this.getTextAsset("headline");
    }

    public final synchronized List<?> getImages() {
        return this.images;
    }

    public final synchronized String getBody() {
        return this.getTextAsset("body");
    }

    /**
     * Lazily creates an empty Bundle, so this never returns null. The field is non-null after any
     * call, even after destroy.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public final synchronized String getCallToAction() {
        return this.getTextAsset("call_to_action");
    }

    public final synchronized String getAdvertiser() {
        return this.getTextAsset("advertiser");
    }

    public final synchronized String getStore() {
        return this.getTextAsset("store");
    }

    public final synchronized String getPrice() {
        return this.getTextAsset("price");
    }

    public final synchronized double getPriceValue() {
        return this.priceValue;
    }

    public final synchronized float getStarRating() {
        return this.starRating;
    }

    public final synchronized String getAdvertiserName() {
        return this.advertiserName;
    }

    public final synchronized VideoController getVideoAd() {
        return this.videoAd;
    }

    public final synchronized MuteThisAdReasonStub getAdOption() {
        return this.adOption;
    }

    public final synchronized AdChoicesInfoProxy getMediaContent() {
        return this.mediaContent;
    }

    public final synchronized View getAdView() {
        return this.adView;
    }

    /**
     * Returns iconView, the same View that setMediaView stores.
     */
    public final synchronized View getMediaView() {
        return this.iconView;
    }

    public final synchronized Wrappers.IObjectWrapper getStoreAsset() {
        return this.storeAsset;
    }

    public final synchronized Wrappers.IObjectWrapper getPriceAssetValue() {
        return this.priceAsset;
    }

    public final synchronized AdWebView getNativeAd() {
        return this.nativeAd;
    }

    public final synchronized NativeAdImage getMediaImage() {
        return this.mediaView;
    }

    public final synchronized NativeAdImage getImageAsset() {
        return this.imageAsset;
    }

    public final synchronized AdWebView getAdChoices() {
        return this.adChoices;
    }

    public final synchronized app.config2.CompactMap<String, NativeAdImageStub> getCustomAssets() {
        return this.customTexts;
    }

    public final synchronized app.config2.CompactMap<String, String> getTextAssets() {
        return this.textAssets;
    }

    /**
     * Destroys the two web views before dropping them; every other reference is just cleared.
     * headline, assetCount, priceValue, starRating, adOption and customAssetNames keep their
     * values.
     */
    public final synchronized void destroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }

        if (this.adChoices != null) {
            this.adChoices.destroy();
            this.adChoices = null;
        }

        this.priceAsset = null;
        this.customTexts.clear();
        this.textAssets.clear();
        this.videoAd = null;
        this.mediaContent = null;
        this.adView = null;
        this.images = null;
        this.extras = null;
        this.iconView = null;
        this.storeAsset = null;
        this.imageAsset = null;
        this.mediaView = null;
        this.advertiserName = null;
    }

    /**
     * Returns null for a key that was never put or was removed by a null value.
     */
    public final synchronized String getTextAsset(final String s) {
        return this.textAssets.get(s);
    }

    public final synchronized void setHeadlineText(final String headline) {
        this.headline = headline;
    }

    public final synchronized void setImages(final List<NativeAdImageStub> images) {
        this.images = images;
    }

    public final synchronized void setPriceValue(final double priceValue) {
        this.priceValue = priceValue;
    }

    public final synchronized void setStarRating(final float starRating) {
        this.starRating = starRating;
    }

    public final synchronized void setAdvertiserName(final String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public final synchronized void setPriceAsset(final Wrappers.IObjectWrapper priceAsset) {
        this.priceAsset = priceAsset;
    }

    public final synchronized void setAdOption(final MuteThisAdReasonStub adOption) {
        this.adOption = adOption;
    }

    public final synchronized void setVideoAd(final VideoController videoAd) {
        this.videoAd = videoAd;
    }

    public final synchronized void setMediaContent(final AdChoicesInfoProxy mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final synchronized void setMediaView(final View iconView) {
        this.iconView = iconView;
    }

    public final synchronized void setMediaImage(final NativeAdImage mediaView) {
        this.mediaView = mediaView;
    }

    public final synchronized void setImageAsset(final NativeAdImage imageAsset) {
        this.imageAsset = imageAsset;
    }

    public final synchronized void setAdChoices(final AdWebView adChoices) {
        this.adChoices = adChoices;
    }

    public final synchronized void setCustomAssetNames(final List<MuteThisAdReasonStub> customAssetNames) {
        this.customAssetNames = customAssetNames;
    }

    public final synchronized List<MuteThisAdReasonStub> getCustomAssetNames() {
        return this.customAssetNames;
    }

    public final synchronized void setNativeAd(final AdWebView nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final synchronized void setAssetCount(final int assetCount) {
        this.assetCount = assetCount;
    }

    /**
     * For example, putTextAsset("price", null) removes any earlier price, so getPrice returns
     * null.
     */
    public final synchronized void putTextAsset(final String s, final String s2) {
        if (s2 == null) {
            this.textAssets.remove(s);
            return;
        }
        this.textAssets.put(s, s2);
    }

    public final synchronized void putCustomAsset(final String s, final NativeAdImageStub nativeAdImageStub) {
        if (nativeAdImageStub == null) {
            this.customTexts.remove(s);
            return;
        }
        this.customTexts.put(s, nativeAdImageStub);
    }

    /**
     * Only an IBinder first element is converted, through NativeAdImageStub.asInterface. A null or
     * empty list, or a first element of any other type, gives null.
     */
    public final synchronized NativeAdImage getFirstImage() {
        if (this.images != null && this.images.size() != 0) {
            final Object value = this.images.get(0);
            if (value instanceof IBinder) {
                return NativeAdImageStub.asInterface((IBinder)value);
            }
        }
        return null;
    }

    public final synchronized String getHeadlineValue() {
        return this.headline;
    }
}
