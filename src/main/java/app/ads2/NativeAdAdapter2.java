/*
 * Adapts a binder-backed NativeAdInterface to NativeAdData. The constructor reads the attribution
 * images, images and attribution from the delegate once, each in its own try block. A
 * RemoteException in one of those reads is logged and leaves only its own field empty or null.
 * Each getter makes a fresh remote call, returns its value, and returns null after logging a
 * RemoteException.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.nativead.AdAsset;
import app.nativead.NativeAdData;

public final class NativeAdAdapter2 extends NativeAdData {
    /**
     * Every read goes to this delegate, and each remote call may throw RemoteException.
     */
    public final NativeAdInterface nativeAdDelegate;
    /**
     * Filled in the constructor from the delegate's attribution images. It stays empty when that
     * call fails or returns null.
     */
    public final List<AdAsset.AssetSubtypeMarker> images;
    /**
     * Built from the delegate's attribution. It is null when there is no attribution or the call
     * fails.
     */
    public final MediaItemInfo mainImage;
    public final AdsFacade.Callbacks videoController;
    /**
     * Filled from the delegate's images, with each entry read as a MuteThisAdReason binder.
     */
    public final List<AdReasonWrapper> icons;

    public NativeAdAdapter2(NativeAdInterface nativeAdDelegate) {
        this.images = new ArrayList();
        this.videoController = new AdsFacade.Callbacks();
        this.icons = new ArrayList();
        this.nativeAdDelegate = nativeAdDelegate;
        MediaItemInfo mediaItemInfo = null;
        try {
            List iBinderList = this.nativeAdDelegate.getAttributionImages();
            if (iBinderList != null) {
                for (Object next : iBinderList) {
                    NativeAdImage nativeAdImageProxy = null;
                    // Entries that are not IBinder are skipped, so the list can end up shorter
                    // than the delegate's list.
                    if (next instanceof IBinder) {
                        IBinder iBinder = (IBinder) next;
                        if (iBinder != null) {
                            // When the binder lives in this process, queryLocalInterface returns
                            // the local implementation, which is used directly. Otherwise a
                            // NativeAdImageProxy wraps the binder so calls go across the process
                            // boundary.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                                "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                nativeAdImageProxy = (NativeAdImage) queryLocalInterface;
                            } else {
                                nativeAdImageProxy = new NativeAdImageProxy(iBinder);
                            }
                        }
                    }
                    if (nativeAdImageProxy != null) {
                        this.images.add(new MediaItemInfo(nativeAdImageProxy));
                    }
                }
            }
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
        }
        try {
            List binderList = this.nativeAdDelegate.getImages();
            if (binderList != null) {
                for (Object next2 : binderList) {
                    MuteThisAdReason adReason = null;
                    if (next2 instanceof IBinder) {
                        adReason = MuteThisAdReasonStub.asInterface((IBinder) next2);
                    }
                    // An entry that asInterface does not turn into a reason is skipped.
                    if (adReason != null) {
                        this.icons.add(new AdReasonWrapper(adReason));
                    }
                }
            }
        } catch (RemoteException e2) {
            AppServices.Logger2.warn("", e2);
        }
        try {
            NativeAdImage nativeAdImageProxy2 = this.nativeAdDelegate.getAttribution();
            if (nativeAdImageProxy2 != null) {
                mediaItemInfo = new MediaItemInfo(nativeAdImageProxy2);
            }
        } catch (RemoteException e3) {
            AppServices.Logger2.warn("", e3);
        }
        this.mainImage = mediaItemInfo;
        try {
            if (this.nativeAdDelegate.getIcon() != null) {
                new NativeImageList(this.nativeAdDelegate.getIcon());
            }
        } catch (RemoteException e4) {
            AppServices.Logger2.warn("", e4);
        }
    }

    @Override
    public Object getIcon() {
        try {
            // Returns the delegate's media content wrapper.
            return nativeAdDelegate.getMediaContentWrapper();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public String getBody() {
        try {
            // Returns the delegate's price.
            return nativeAdDelegate.getPrice();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public AdsFacade.Callbacks getVideoController() {
        try {
            // On each call, a controller that is present is added to the single Callbacks instance
            // created in the constructor. That instance is returned even when the remote call
            // fails.
            if (nativeAdDelegate.getVideoController() != null) {
                videoController.add(nativeAdDelegate.getVideoController());
            }
        } catch (RemoteException e) {
            AppServices.Logger2.warn("Exception occurred while getting video controller", e);
        }
        return videoController;
    }

    @Override
    public String getCallToAction() {
        try {
            // Returns the delegate's advertiser.
            return nativeAdDelegate.getAdvertiser();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public String getHeadline() {
        try {
            // Returns the delegate's call to action.
            return nativeAdDelegate.getCallToAction();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public String getAdvertiser() {
        try {
            // Returns the delegate's headline.
            return nativeAdDelegate.getHeadline();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public String getPrice() {
        try {
            // Returns the delegate's body.
            return nativeAdDelegate.getBody();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public String getStore() {
        try {
            return nativeAdDelegate.getStore();
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }

    @Override
    public Double getStarRating() {
        try {
            double starRating = nativeAdDelegate.getStarRating();
            // The delegate reports -1.0 when there is no rating, and that maps to null; a rating
            // of 4.5 is returned boxed.
            if (starRating == -1.0d) {
                return null;
            }
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AppServices.Logger2.warn("", e);
            return null;
        }
    }
}
