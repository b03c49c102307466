/*
 * Parcelable request carrying a version, an Account, a session id and a GoogleSignInAccount,
 * written in the safe-parcel field layout.
 */
package gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public class AccountRequest
    extends ParcelableBase {
  public static final Parcelable.Creator<AccountRequest> CREATOR = new SignInResultCreator();
  public final int version;
  public final Account account;
  public final int sessionId;
  public final GoogleSignInAccount signInAccount;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeObjectHeader returns a position that finishObjectHeader later uses to close the object,
    // so every field must be written between the two calls. Readers match on field ids 1 to 4, so
    // these ids must stay in step with CREATOR.
    int header = ParcelWriter.writeObjectHeader(out);
    ParcelWriter.writeInt(out, 1, this.version);
    ParcelWriter.writeParcelable(out, 2, this.account, flags, false);
    ParcelWriter.writeInt(out, 3, this.sessionId);
    ParcelWriter.writeParcelable(out, 4, this.signInAccount, flags, false);
    ParcelWriter.finishObjectHeader(out, header);
  }

  public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.sessionId = sessionId;
    this.signInAccount = signInAccount;
  }
}
