/*
 * Sign-in request that crosses process boundaries as a parcelable with numbered fields. The short
 * constructor fills in defaults for a given request mode. The full constructor rebuilds a request
 * from parcel values and resolves the account differently by version. writeToParcel writes the
 * fields under ids that the matching creator must read back.
 */
package gms.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.Feature;
import com.google.android.gms.common.api.Scope;
import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public class SignInRequest extends ParcelableBase {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    public final int version;
    public int clientVersion;
    public final int requestMode;
    public boolean includeProfile;
    public String packageName;
    public Account account;
    public IBinder accountAccessorBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public int authScopeFlags;

    /**
     * Defaults: version 4, the fixed client version shown, and a profile included; every other
     * field stays null or zero.
     */
    public SignInRequest(int requestMode) {
        this.version = 4;
        this.clientVersion = 12451000;
        this.requestMode = requestMode;
        this.includeProfile = true;
    }

    public SignInRequest(int version, int requestMode, int clientVersion, String packageName, IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean includeProfile, int authScopeFlags) {
        this.version = version;
        this.requestMode = requestMode;
        this.clientVersion = clientVersion;
        if("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }

        // Older requests carry the account only through the accessor binder
        if(version < 2) {
            // For version 0 or 1 the account is asked from the accessor, and the binder itself is
            // not stored, so accountAccessorBinder stays null and is written as null.
            Account resolvedAccount = null;
            if(accountAccessorBinder != null) {
                resolvedAccount = AccountAccessorClient.getAccountFromAccessor(AccountAccessor.AccountAccessorStub.asInterface(accountAccessorBinder));
            }

            this.account = resolvedAccount;
        }
        else {
            // For version 2 and later, both the binder and the account are kept as given.
            this.accountAccessorBinder = accountAccessorBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.includeProfile = includeProfile;
        this.authScopeFlags = authScopeFlags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position marks where the header started, and endHeader needs it after all
        // fields are written.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, this.version);
        ParcelWriter.writeInt(out, 2, this.requestMode);
        ParcelWriter.writeInt(out, 3, this.clientVersion);
        ParcelWriter.writeString(out, 4, this.packageName, false);
        ParcelWriter.writeBinder(out, 5, this.accountAccessorBinder, false);
        ParcelWriter.writeTypedArray(out, 6, this.scopes, flags, false);
        ParcelWriter.writeBundle(out, 7, this.extras, false);
        ParcelWriter.writeParcelable(out, 8, this.account, flags, false);
        // Field id 9 is not written; ids jump from 8 to 10.
        ParcelWriter.writeTypedArray(out, 10, this.defaultFeatures, flags, false);
        ParcelWriter.writeTypedArray(out, 11, this.apiFeatures, flags, false);
        ParcelWriter.writeBoolean(out, 12, this.includeProfile);
        ParcelWriter.writeInt(out, 13, this.authScopeFlags);
        ParcelWriter.endHeader(out, start);
    }
}
