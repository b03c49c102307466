/*
 * Server-side binder stub that decodes incoming transaction codes for a native content ad and
 * answers them by calling methods of NativeAdDelegate. dispatchTransaction casts this to
 * NativeAdDelegate in every handled case, so a concrete subclass that is not a NativeAdDelegate
 * fails with ClassCastException on any known code. Getter codes write the no-exception header and
 * then the value. Action codes first read a Bundle from the request.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeContentAdStub extends Binder2 implements NativeContentAd {

    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean dispatchTransaction(int opCode, Parcel data, Parcel reply, int flags) {
        // Codes 2 through 17 are handled, and each handled case returns true after writing its
        // reply. Every other code, including 1, falls to default.
        switch (opCode) {
            case 2: {
                IInterface icon = ((NativeAdDelegate) this).getIcon();
                // The no-exception header is written before the result, so the caller reads a
                // status first and then the payload.
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, icon);
                return true;
            }

            case 3: {
                String headline = ((NativeAdDelegate) this).getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }

            case 4: {
                List images = ((NativeAdDelegate) this).getImages();
                reply.writeNoException();
                // The image list is written with Parcel.writeList, so each element must be a type
                // Parcel can write.
                reply.writeList(images);
                return true;
            }

            case 5: {
                String body = ((NativeAdDelegate) this).getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }

            case 6: {
                IInterface image = ((NativeAdDelegate) this).getImage();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, image);
                return true;
            }

            case 7: {
                String callToAction = ((NativeAdDelegate) this).getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }

            case 8: {
                String advertiser = ((NativeAdDelegate) this).getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            }

            case 9: {
                Bundle extras = ((NativeAdDelegate) this).getExtras();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, extras);
                return true;
            }

            case 10: {
                ((NativeAdDelegate) this).impressionRecorder.recordImpression();
                reply.writeNoException();
                return true;
            }

            case 11: {
                IInterface videoController = ((NativeAdDelegate) this).getVideoController();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, videoController);
                return true;
            }

            case 12: {
                // Codes 12 to 14 first read a Bundle from the request parcel via
                // ParcelUtil.readParcelable.
                Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ((NativeAdDelegate) this).setExtras(bundle);
                reply.writeNoException();
                return true;
            }

            case 13: {
                Bundle bundle2 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                boolean performClick = ((NativeAdDelegate) this).performClick(bundle2);
                reply.writeNoException();
                // The click result is written as a boolean, so the caller learns whether the click
                // was handled.
                ParcelUtil.writeBoolean(reply, performClick);
                return true;
            }

            case 14: {
                Bundle bundle3 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ((NativeAdDelegate) this).reportTouchEvent(bundle3);
                reply.writeNoException();
                return true;
            }

            case 15: {
                IInterface mediaContent = ((NativeAdDelegate) this).getMediaContent();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, mediaContent);
                return true;
            }

            case 16: {
                IInterface mediaView = ((NativeAdDelegate) this).getMediaView();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, mediaView);
                return true;
            }

            case 17: {
                // Code 17 returns the delegate's price field directly rather than through a
                // getter.
                String price = ((NativeAdDelegate) this).price;
                reply.writeNoException();
                reply.writeString(price);
                return true;
            }

            default:
                // Returning false signals that the code was not handled here.
                return false;
        }
    }
}
