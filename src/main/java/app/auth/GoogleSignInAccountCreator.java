/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as tagged fields. ParcelWriter.readHeader
 * returns the position where the object's data ends. The loop then reads one header int per field,
 * picks the field by its low 16 bits and passes the whole header to the matching ParcelWriter
 * reader. Ids it does not know go to skipField, and ensureAtEnd is called with the end position
 * once the loop stops. The twelve collected values, or their defaults for fields never seen, go to
 * the GoogleSignInAccount constructor.
 */
package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelWriter;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel in) {
        // These defaults are kept for any field id absent from the parcel: 0 for numbers, null for
        // objects.
        int version = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long expirationTime = 0;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        int header = ParcelWriter.readHeader(in);
        // Each reader must move dataPosition past its field's data, or the next readInt would land
        // inside that data.
        while(in.dataPosition() < header) {
            int param = in.readInt();
            // Example: a header of 0x00050003 masks to 3, so the idToken case runs.
            switch(0xFFFF & param) {
                case 1: {
                    version = ParcelWriter.readInt(in, param);
                    break;
                }
                case 2: {
                    id = ParcelWriter.readString(in, param);
                    break;
                }
                case 3: {
                    idToken = ParcelWriter.readString(in, param);
                    break;
                }
                case 4: {
                    email = ParcelWriter.readString(in, param);
                    break;
                }
                case 5: {
                    displayName = ParcelWriter.readString(in, param);
                    break;
                }
                case 6: {
                    photoUrl = ParcelWriter.readParcelable(in, param, Uri.CREATOR);
                    break;
                }
                case 7: {
                    serverAuthCode = ParcelWriter.readString(in, param);
                    break;
                }
                case 8: {
                    expirationTime = ParcelWriter.readLong(in, param);
                    break;
                }
                case 9: {
                    obfuscatedIdentifier = ParcelWriter.readString(in, param);
                    break;
                }
                case 10: {
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    int size = ParcelWriter.readSize(in, param);
                    // This is the position after readSize; the list data is taken to begin here
                    // and to span size bytes.
                    int dataPosition = in.dataPosition();
                    // A size of 0 leaves grantedScopes null rather than an empty list.
                    if(size == 0) {
                        grantedScopes = null;
                        break;
                    }
                    grantedScopes = in.createTypedArrayList(creator);
                    // Jumps to the field's end as given by size, so the loop resumes at the next
                    // header however much createTypedArrayList read.
                    in.setDataPosition(dataPosition + size);
                    break;
                }
                case 11: {
                    givenName = ParcelWriter.readString(in, param);
                    break;
                }
                case 12: {
                    familyName = ParcelWriter.readString(in, param);
                    break;
                }
                default: {
                    ParcelWriter.skipField(in, param);
                }
            }
        }
        ParcelWriter.ensureAtEnd(in, header);
        return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
