/*
 * Listener that takes a delivered native ad, stores it in NativeAds.nativeAd and shows it inside a
 * given LinearLayout. It inflates the layout with or without a media view, depending on withMedia.
 * NativeAds.loadNativeAd creates one of these for each new request, passing its own withMedia
 * flag, the activity and the container.
 */
package app.editor.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import heart.ly.R;

public final class AdViewInflater implements app.nativead.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final boolean withMedia;
    public final Activity context;
    public final LinearLayout node;

    @Override
    public void onUnifiedNativeAdLoaded(app.nativead.UnifiedNativeAd ad) {
        // The ad is cached before inflating, so later NativeAds.loadNativeAd calls reuse it
        // instead of requesting another, even if the steps below fail.
        NativeAds.nativeAd = ad;
        if (this.withMedia) {
            try {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) this.context.getLayoutInflater().inflate(R.layout.ad_unified_with_media, (ViewGroup)null);
                adView.isHardwareAccelerated();
                NativeAds.populateAdView(NativeAds.nativeAd, adView, this.withMedia);
                // Clearing first leaves the container holding only the newest ad view.
                this.node.removeAllViews();
                this.node.addView(adView);
            } catch (Exception e) {
                // Errors are printed and swallowed. A failure before removeAllViews leaves the
                // container's previous content in place.
                e.printStackTrace();
            }
        } else {
            try {
                UnifiedNativeAdView adView = (UnifiedNativeAdView)this.context.getLayoutInflater().inflate(R.layout.ad_unified_without_media, (ViewGroup)null);
                adView.isHardwareAccelerated();
                NativeAds.populateAdView(NativeAds.nativeAd, adView, this.withMedia);
                this.node.removeAllViews();
                this.node.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public AdViewInflater(boolean withMedia, Activity context, LinearLayout node) {
        super();
        this.withMedia = withMedia;
        this.context = context;
        this.node = node;
    }
}
