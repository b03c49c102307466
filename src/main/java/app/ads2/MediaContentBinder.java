/*
 * Server-side dispatcher for a media content binder interface. It reads each incoming transaction
 * code, calls the matching method on this object viewed as a MediaContentView, and writes the
 * reply parcel. Every handled reply starts with writeNoException followed by any result, the order
 * in which the calling side reads them. Codes other than 2 to 9 return false, so the transaction
 * counts as unhandled. Each branch casts this to MediaContentView, so a subclass must also
 * implement it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediaContentBinder extends Binder2 implements MediaContent
{
    public MediaContentBinder() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
    
    @Override
    public final boolean dispatchTransaction(final int i, final Parcel parcel, final Parcel parcel2, final int n) throws android.os.RemoteException {
        switch (i) {
            case 2: {
                // The getter runs before anything is written, so an exception it throws propagates
                // and leaves the reply empty.
                final float aspectRatio = ((MediaContentView)this).getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            }
            case 3: {
                ((MediaContentView)this).setOverlayImage(Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                final IInterface image = ((MediaContentView)this).getImage();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, image);
                return true;
            }
            case 5: {
                final float duration = ((MediaContentView)this).getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            }
            case 6: {
                final float videoAspectRatio = ((MediaContentView)this).getVideoAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(videoAspectRatio);
                return true;
            }
            case 7: {
                final VideoController videoController = ((MediaContentView)this).getVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, videoController);
                return true;
            }
            case 8: {
                final boolean hasVideoController = ((MediaContentView)this).hasVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, hasVideoController);
                return true;
            }
            case 9: {
                final IBinder strongBinder = parcel.readStrongBinder();
                OnMediaContentChangedListener setVideoListener2;
                // A null binder clears the listener by passing null. A binder whose local
                // interface is already an OnMediaContentChangedListener, as when both ends share a
                // process, is used directly. Any other binder is wrapped in a
                // MediaContentChangedListenerProxy that forwards calls through it.
                if (strongBinder == null) {
                    setVideoListener2 = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (queryLocalInterface instanceof OnMediaContentChangedListener) {
                        setVideoListener2 = (OnMediaContentChangedListener)queryLocalInterface;
                    }
                    else {
                        setVideoListener2 = new MediaContentChangedListenerProxy(strongBinder);
                    }
                }
                ((MediaContentView)this).setVideoListener(setVideoListener2);
                parcel2.writeNoException();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
