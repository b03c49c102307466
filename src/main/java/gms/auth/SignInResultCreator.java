/*
 * Rebuilds a sign-in result from a parcel by reading fields until the header's end position. Field
 * ids are taken from the low 16 bits: 1 is the version, 2 the account, 3 a request code, and 4 the
 * sign-in account. Ids it does not recognise are skipped, and absent fields default to 0 or null.
 */
package gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import safeparcel.ParcelWriter;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        int version = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int requestCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: {
                    version = ParcelWriter.readInt(parcel, header);
                } continue;
                case 2: {
                    account = ParcelWriter.readParcelable(parcel, header, Account.CREATOR);
                } continue;
                case 3: {
                    requestCode = ParcelWriter.readInt(parcel, header);
                } continue;
                case 4: {
                    signInAccount = ParcelWriter.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                } continue;
                default: {
                    ParcelWriter.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelWriter.finishHeader(parcel, end);
        // The constructor takes the request code before the sign-in account, the same order as
        // field ids 3 and 4.
        return new AccountRequest(version, account, requestCode, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
