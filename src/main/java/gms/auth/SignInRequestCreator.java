/*
 * Decodes a SignInRequest from a parcel. It reads field headers until the object's end, stores
 * each value by its field id, then builds the request from the twelve values.
 */
package gms.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.core2.Feature;
import safeparcel.ParcelWriter;

/** Reads a SignInRequest: the fields that its writeToParcel writes, by their ids. */
public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
    @Override
    public SignInRequest createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        // These are the defaults for fields the parcel lacks. Fields may come in any order, and
        // one that is absent keeps zero, null or false.
        int version = 0;
        int requestMode = 0;
        int clientVersion = 0;
        String packageName = null;
        IBinder accessor = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] defaultFeatures = null;
        Feature[] apiFeatures = null;
        boolean includeProfile = false;
        int authScopeFlags = 0;
        while (parcel.dataPosition() < end) {
            // Each field opens with an int header carrying its id, and the reader for that field
            // is handed the header too.
            int header = parcel.readInt();
            switch (ParcelWriter.getFieldId(header)) {
                case 1: version = ParcelWriter.readInt(parcel, header); break;
                case 2: requestMode = ParcelWriter.readInt(parcel, header); break;
                case 3: clientVersion = ParcelWriter.readInt(parcel, header); break;
                case 4: packageName = ParcelWriter.readString(parcel, header); break;
                case 5: accessor = ParcelWriter.readBinder(parcel, header); break;
                case 6: scopes = ParcelWriter.readTypedArray(parcel, header, Scope.CREATOR); break;
                case 7: extras = ParcelWriter.readBundle(parcel, header); break;
                case 8: account = ParcelWriter.readParcelable(parcel, header, Account.CREATOR); break;
                // There is no case for id 9, so a field with that id falls to the default and is
                // skipped.
                case 10: defaultFeatures = ParcelWriter.readTypedArray(parcel, header, Feature.CREATOR); break;
                case 11: apiFeatures = ParcelWriter.readTypedArray(parcel, header, Feature.CREATOR); break;
                case 12: includeProfile = ParcelWriter.readBoolean(parcel, header); break;
                case 13: authScopeFlags = ParcelWriter.readInt(parcel, header); break;
                // Skipping unknown ids lets a parcel with extra fields still decode.
                default: ParcelWriter.skipUnknownField(parcel, header); break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        // Arguments go in the constructor's order; a swapped pair of ints would compile and still
        // decode wrongly.
        return new SignInRequest(version, requestMode, clientVersion, packageName, accessor, scopes, extras,
                account, defaultFeatures, apiFeatures, includeProfile, authScopeFlags);
    }

    @Override
    public SignInRequest[] newArray(int size) {
        // As Parcelable.Creator requires, this returns an array of the given size with every
        // element null.
        return new SignInRequest[size];
    }
}
