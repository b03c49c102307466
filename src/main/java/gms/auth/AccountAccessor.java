/*
 * Binder IPC for a remote call that returns an Account, following the AIDL stub/proxy pattern. The
 * stub registers under a fixed descriptor, and asInterface turns a binder into an AccountAccessor.
 * The nested proxy sends getAccount as transaction 2 and reads the Account from the reply.
 */
package gms.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;
import ipc.ServiceProxy;
import ipc.StubBase;

public interface AccountAccessor
    extends IInterface {

  abstract class AccountAccessorStub
      extends StubBase
      implements AccountAccessor {

    protected AccountAccessorStub() {
      super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    /**
     * A null binder gives null. When the binder lives in this process, queryLocalInterface returns
     * the object itself and calls skip Parcel marshalling; otherwise a new proxy wraps the binder.
     */
    public static AccountAccessor asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface accessor = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if (accessor instanceof AccountAccessor) {
        return (AccountAccessor) accessor;
      }
      return new AccountAccessorProxy(binder);
    }

    public static final class AccountAccessorProxy
        extends ServiceProxy
        implements AccountAccessor {
      public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
      }

      @Override
      public final Account getAccount() throws RemoteException {
        // Code 2 must match what the serving side dispatches for getAccount.
        Parcel parcel = transact(2, obtainParcel());
        Account account = ParcelHelper.readParcelable(parcel, Account.CREATOR);
        // The reply is recycled only after the Account has been read from it.
        parcel.recycle();
        return account;
      }
    }
  }

  Account getAccount()
      throws RemoteException;
}
