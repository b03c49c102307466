/*
 * Server side of a Binder interface: dispatchTransaction maps transaction codes 1 to 5 onto
 * abstract methods, reads AdRequestParcel arguments with ParcelUtil, and writes a no-exception
 * header and then any result into the reply. Unknown codes return false so the caller can handle
 * them.
 */
package app.ads2;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStub implements CacheListener {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        String version;
        // Codes 1 and 5 return nothing and fall through to the shared writeNoException after the
        // switch. Codes 2 to 4 write their result and return directly.
        switch (i) {
            case 1:
                addListener(ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR));
                break;
            case 2:
                version = getVersion();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 3:
                boolean isEnabled = isEnabled();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, isEnabled);
                return true;
            case 4:
                version = getStatus();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 5:
                onEvent(ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR), parcel.readInt());
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
