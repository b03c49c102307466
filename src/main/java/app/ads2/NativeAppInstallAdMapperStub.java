/*
 * Binder stub that answers remote calls for a native app-install ad by transaction code. It casts
 * itself to NativeAdWrapper, then either reads values from the wrapper's mapper or calls the
 * wrapper's tracking methods. Each handled code writes the no-exception status first and then any
 * result, and the caller reads the reply in that order. Unknown codes return false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdMapperStub extends Binder2 implements AdServiceInterface2 {
    public NativeAppInstallAdMapperStub() {
        // The descriptor string passed to the base names the remote interface that this stub
        // serves.
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        Bundle extras;
        String headline;
        // Codes 2, 4, 6, 8 and 9 return the headline, body, call-to-action, store and price
        // strings. Code 7 returns the star rating as a double, and codes 13 and 14 return the
        // click and impression override flags.
        switch (i) {
            case 2:
                headline = ((NativeAdWrapper) this).mapper.headline;
                // The status must come before the value: the reply is read as status then value,
                // so swapping them would misalign what the caller reads.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                // The image list goes through Parcel.writeList, which writes each element
                // according to its runtime type.
                List images = ((NativeAdWrapper) this).getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                headline = ((NativeAdWrapper) this).mapper.body;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 5:
                // Interface results are written as binders. Codes 5, 17, 18 and 20 use this path
                // for the ad choices, video controller, media view and video view.
                IInterface adChoices = ((NativeAdWrapper) this).getAdChoices();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adChoices);
                return true;
            case 6:
                headline = ((NativeAdWrapper) this).mapper.callToAction;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 7:
                double starRating = ((NativeAdWrapper) this).mapper.starRating;
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 8:
                headline = ((NativeAdWrapper) this).mapper.store;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 9:
                headline = ((NativeAdWrapper) this).mapper.price;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 10:
                ((NativeAdWrapper) this).mapper.recordImpression();
                // Codes 10, 11, 12, 16 and 22 perform an action and reply with only the status.
                parcel2.writeNoException();
                return true;
            case 11:
                ((NativeAdWrapper) this).untrackView(Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 12:
                ((NativeAdWrapper) this).trackClick(Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 13:
                boolean overrideClickHandling = ((NativeAdWrapper) this).mapper.overrideClickHandling;
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, overrideClickHandling);
                return true;
            case 14:
                boolean overrideImpressionRecording = ((NativeAdWrapper) this).mapper.overrideImpressionRecording;
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, overrideImpressionRecording);
                return true;
            case 15:
                extras = ((NativeAdWrapper) this).getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeBundle(parcel2, extras);
                return true;
            case 16:
                ((NativeAdWrapper) this).recordImpression(Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 17:
                IInterface videoController = ((NativeAdWrapper) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, videoController);
                return true;
            case 18:
                IInterface mediaView = ((NativeAdWrapper) this).getMediaView();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, mediaView);
                return true;
            case 19:
            // Codes 19 and 21 answer with a null interface without asking the wrapper for
            // anything.
            case 21:
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this;
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, null);
                return true;
            case 20:
                IInterface videoView = ((NativeAdWrapper) this).getVideoView();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, videoView);
                return true;
            case 22:
                // The three view wrappers are read in sequence from the request parcel, so their
                // order must match the order the client wrote them in.
                Wrappers.ObjectWrapper asInterface = Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder());
                Wrappers.ObjectWrapper asInterface2 = Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder());
                Wrappers.ObjectWrapper asInterface3 = Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder());
                ((NativeAdWrapper) this).trackViews(asInterface, asInterface2, asInterface3);
                parcel2.writeNoException();
                return true;
            default:
                // Unrecognised codes write nothing to the reply.
                return false;
        }
    }
}
