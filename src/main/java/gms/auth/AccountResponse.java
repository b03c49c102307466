/*
 * Parcelable reply holding a binder to an account accessor, an ApiMessage resolution and two
 * flags. Callers turn the binder into an AccountAccessor through getAccountAccessor.
 */
package gms.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.ApiMessage;
import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public class AccountResponse
    extends ParcelableBase {
  public static final Parcelable.Creator<AccountResponse> CREATOR = new SignInResponseCreator();
  public final int version;
  /**
   * Unlike version, these fields are not final and can be reassigned after construction.
   */
  public IBinder binder;
  public ApiMessage resolution;
  public boolean isDefault;
  public boolean isSystem;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Fields go out as ids 1 to 5, with the binder written as a raw IBinder rather than a
    // Parcelable.
    int header = ParcelWriter.writeObjectHeader(out);
    ParcelWriter.writeInt(out, 1, this.version);
    ParcelWriter.writeIBinder(out, 2, this.binder, false);
    ParcelWriter.writeParcelable(out, 3, this.resolution, flags, false);
    ParcelWriter.writeBoolean(out, 4, this.isDefault);
    ParcelWriter.writeBoolean(out, 5, this.isSystem);
    ParcelWriter.finishObjectHeader(out, header);
  }

  public AccountResponse(int version, IBinder binder, ApiMessage resolution, boolean isDefault, boolean isSystem) {
    this.version = version;
    this.binder = binder;
    this.resolution = resolution;
    this.isDefault = isDefault;
    this.isSystem = isSystem;
  }

  /**
   * Goes through asInterface on each call, so a null binder yields null and a remote one yields a
   * fresh proxy.
   */
  public AccountAccessor getAccountAccessor() {
    return AccountAccessor.AccountAccessorStub.asInterface(this.binder);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountResponse)) {
      return false;
    }
    AccountResponse other = (AccountResponse) obj;
    // Only resolution and the accessor decide equality; version, isDefault and isSystem are
    // ignored.
    if (!this.resolution.equals(other.resolution)) {
      return false;
    }
    // Two responses with null binders match on this part, since both accessors are null.
    AccountAccessor accessor = getAccountAccessor();
    return accessor == null
        ? other.getAccountAccessor() == null
        : accessor.equals(other.getAccountAccessor());
  }
}
