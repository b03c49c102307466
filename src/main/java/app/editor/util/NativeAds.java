/*
 * Static ad helpers that share one interstitial and one cached native ad across all callers.
 * loadInterstitial creates the interstitial or requests it again. loadNativeAd either shows the
 * cached native ad in a container, or builds a loader whose AdViewInflater listener later caches
 * and shows the delivered ad. populateAdView binds the ad's headline, body, call to action, icon,
 * price, rating, store and advertiser to views of the inflated layout. Neither loader does
 * anything while MyApplication.adsEnabled is false.
 */
package app.editor.util;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import heart.ly.MyApplication;
import heart.ly.R;

import com.google.android.gms.common.internal.Preconditions;

import app.ads2.Kja;
import app.ads2.X_2;
import app.ads2.gb_2;
import app.ads2.mka;
import app.ads2.qb_2;
import app.ads2.re_2;
import app.ads2.uka;

public class NativeAds {

    /**
     * loadNativeAd returns this value whatever happens during loading.
     */
    public static boolean enabled=true;
    /**
     * Set by AdViewInflater when an ad arrives. Once it is set, loadNativeAd with a non-null
     * container reuses it and requests nothing.
     */
    public static app.nativead.UnifiedNativeAd nativeAd;
    public static app.ads.InterstitialAd interstitial;

    public static void loadInterstitial(Activity context)
    {
        // Nothing is created or requested unless MyApplication.adsEnabled is set.
        if (MyApplication.adsEnabled){
            // The first call creates and requests the interstitial. Later calls request again only
            // when interstitial.isLoaded() returns false.
            if(interstitial==null) {
                interstitial = new app.ads.InterstitialAd(context);
                interstitial.setAdUnitId(MyApplication.sessionEmail);
            app.ads.AdRequest adRequest = new app.ads.AdRequest.Builder().build();
            interstitial.loader.loadAd(adRequest.extras);
            } else if (!interstitial.isLoaded()) {
                app.ads.AdRequest adRequest = new app.ads.AdRequest.Builder().build();
            interstitial.loader.loadAd(adRequest.extras);
            }
        }

    }


    /**
     * The media view is looked up only when withMedia is true, so the view must come from the
     * matching layout. Every other id must exist in it, or the casts and visibility calls below
     * fail.
     */
    public static void populateAdView(app.nativead.UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView, boolean withMedia) {
        if(withMedia) {
            unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.mediaView));
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.primary));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.cta));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.rating));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.avertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Each optional asset is hidden when the ad does not provide it.
        if(nativeAd.getBody()==null) {
            // INVISIBLE keeps the view's space so the layout does not shift. Only the icon uses
            // GONE and gives up its space.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        }else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if(nativeAd.getCallToAction()==null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        }else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read through a cast to gb_2, so an ad of any other type throws a
        // ClassCastException here.
        if (((gb_2)nativeAd).icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((gb_2)nativeAd).icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        unifiedNativeAdView.setNativeAd(nativeAd);

        app.ads.VideoController vc = nativeAd.getVideoController();

        // The controller is used without a null check. Only ads with video content get the
        // NoOpCallback attached.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NoOpCallback());
        }
    }
    /**
     * Returns the enabled flag, not whether an ad was shown or requested. A cached ad is inflated
     * into node at once. Otherwise a loader is built and a request sent, and display happens later
     * in AdViewInflater.
     */
    public static boolean loadNativeAd(Activity context, LinearLayout node, final boolean withMedia) {
        if(MyApplication.adsEnabled) {
            try {
            // A null node skips display even when an ad is cached, and the call falls through to
            // requesting a new ad.
            if (nativeAd != null && node!=null) {
                try {
                    if(withMedia){
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) context.getLayoutInflater().inflate(R.layout.ad_unified_with_media, null);
                        adView.isHardwareAccelerated();
                        populateAdView(nativeAd, adView,withMedia);
                        node.removeAllViews();
                        node.addView(adView);
                    }else{
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) context.getLayoutInflater().inflate(R.layout.ad_unified_without_media, null);
                        adView.isHardwareAccelerated();
                        populateAdView(nativeAd, adView,withMedia);
                        node.removeAllViews();
                        node.addView(adView);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
                else {
                String sessionEmail = MyApplication.sessionUser;

                app.ads.AdLoader adLoader = null;
                // A null context throws here, and the outer catch handles it, so the method only
                // logs and returns enabled.
                Preconditions.checkNotNull(context, "context cannot be null");
                uka builder = mka.instance.factory.newAdLoaderBuilder(context, sessionEmail, new re_2());

                // Each builder step has its own try, so a RemoteException in one is logged and the
                // remaining steps still run.
                try {
                    builder.setNativeAdListener(new qb_2(new AdViewInflater(withMedia, context, node)));
                } catch (RemoteException e) {
                    Services.Logger2.warn("Failed to add google native ad listener", e);
                }
                try {
                    builder.setAdListener(new Kja(new BannerAdListener(node)));
                } catch (RemoteException e) {
                    Services.Logger2.warn("Failed to set AdListener.", e);
                }

                app.nativead.NativeAdOptions adOptions = new app.nativead.NativeAdOptions.NativeAdOptionsBuilder().build();

                try {
                    builder.setNativeAdOptions(new X_2(adOptions));
                } catch (RemoteException e) {
                    Services.Logger2.warn("Failed to specify native ad options", e);
                }
                try {
                    adLoader = new app.ads.AdLoader(context, builder.build());
                } catch (RemoteException e) {
                    Services.Logger2.error("Failed to build AdLoader.", e);
                }
                // Request native ad
                adLoader.loadAd(new app.ads.AdRequest.Builder().build());
            }


        } catch (Exception e) {
            // Exceptions from either branch are printed, and the method still returns enabled.
            e.printStackTrace();
        }
    }
        return enabled;
    }
}
