/*
 * Unpacks binder transactions for the native ad view delegate interface and turns them into calls
 * on the abstract IAdMediationService methods. asInterface gives clients the local object when it
 * lives in the same process and a NativeAdViewDelegateProxy otherwise. dispatchTransaction reads
 * each call's arguments from the data parcel in a fixed order. Most calls write only an empty
 * no-exception reply; getAdView also writes its returned wrapper.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub
    extends Binder2 implements IAdMediationService {

    /**
     * Returns null for a null binder, so callers must handle a missing service.
     */
    public static IAdMediationService asInterface(
        final IBinder iBinder
    ) {
        if ( iBinder == null ) {
            return null;
        }

        final IInterface iInterface = iBinder.queryLocalInterface(
            "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate"
        );

        // queryLocalInterface finds an object only when the binder belives in this process and
        // registered this descriptor; in every other case the binder is wrapped in a proxy.
        return (
            iInterface instanceof IAdMediationService
            ? (IAdMediationService) iInterface
            : new NativeAdViewDelegateProxy(iBinder)
        );
    }

    /**
     * Passes Binder2 the same descriptor string that asInterface queries, so that local lookups
     * can find this stub.
     */
    public NativeAdViewDelegateStub() {
        super(
            "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate"
        );
    }

    /**
     * Returns false for unknown codes and lets the binder layer handle them. Every known code
     * returns true after writing a reply.
     */
    @Override
    public final boolean dispatchTransaction(
        final int code,
        final Parcel data,
        final Parcel reply,
        final int flags
    ) throws android.os.RemoteException {
        switch ( code ) {
            case 0x01: {
                loadAd(
                    data.readString(),
                    Wrappers.ObjectWrapper.Stub.asInterface(
                        data.readStrongBinder()
                    )
                );
                break;
            }

            // Returns early because it writes the no-exception header and the result itself,
            // instead of using the shared reply at the end.
            case 0x02: {
                final Wrappers.ObjectWrapper retvalue =
                    getAdView(data.readString());

                reply.writeNoException();

                ParcelUtil.writeObject(reply, retvalue);

                return true;
            }

            case 0x03: {
                setNativeAd(
                    Wrappers.ObjectWrapper.Stub.asInterface(
                        data.readStrongBinder()
                    )
                );
                break;
            }

            case 0x04: {
                destroy();
                break;
            }

            // Java evaluates arguments left to right, so the binder is read before the int,
            // matching the order the caller wrote them in.
            case 0x05: {
                trackImpression(
                    Wrappers.ObjectWrapper.Stub.asInterface(
                        data.readStrongBinder()
                    ),
                    data.readInt()
                );
                break;
            }

            case 0x06: {
                recordClick(
                    Wrappers.ObjectWrapper.Stub.asInterface(data.readStrongBinder())
                );
                break;
            }

            case 0x07: {
                resumeAd(
                    Wrappers.ObjectWrapper.Stub.asInterface(data.readStrongBinder())
                );
                break;
            }

            // A null binder gives a null listener. A binder from this process that implements the
            // media content descriptor is used directly; any other binder is wrapped in a
            // MediaContentStub.
            case 0x08: {
                IBinder binder = data.readStrongBinder();

                final MediaContent mediaContent;

                if ( binder == null ) {
                    mediaContent = null;
                }
                else {
                    final IInterface iInterface =
                        binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.IMediaContent"
                        );

                    mediaContent =
                        iInterface instanceof MediaContent
                        ? (MediaContent) iInterface
                        : new MediaContentStub(binder);
                }

                setListener(mediaContent);
                break;
            }

            case 0x09: {
                showAd(
                    Wrappers.ObjectWrapper.Stub.asInterface(
                        data.readStrongBinder()
                    )
                );
                break;
            }

            default: {
                return false;
            }
        }

        // The shared reply for all void calls: an empty no-exception result.
        reply.writeNoException();
        return true;
    }
}
