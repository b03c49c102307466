/*
 * Stand-in for play-services-auth's GoogleSignInAccount (the served one can be built only inside
 * its own package, where the project's creator, app.auth.GoogleSignInAccountCreator, is not): a
 * signed-in account's data, written as fields 1 to 12 that the creator reads back.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public class GoogleSignInAccount extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new app.auth.GoogleSignInAccountCreator();

    public final int version;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    /**
     * This constructor is public and the fields are read directly. The library's class keeps its
     * constructor internal and gives out its data only through getters such as getEmail.
     */
    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            List<Scope> grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeString(dest, 2, id, false);
        ParcelWriter.writeString(dest, 3, idToken, false);
        ParcelWriter.writeString(dest, 4, email, false);
        ParcelWriter.writeString(dest, 5, displayName, false);
        ParcelWriter.writeParcelable(dest, 6, photoUrl, flags, false);
        ParcelWriter.writeString(dest, 7, serverAuthCode, false);
        ParcelWriter.writeLong(dest, 8, expirationTimeSecs);
        ParcelWriter.writeString(dest, 9, obfuscatedIdentifier, false);
        if (grantedScopes != null) {
            int start = ParcelWriter.beginVariableData(dest, 10);
            dest.writeTypedList(grantedScopes);
            ParcelWriter.finishVariableData(dest, start);
        }
        ParcelWriter.writeString(dest, 11, givenName, false);
        ParcelWriter.writeString(dest, 12, familyName, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
