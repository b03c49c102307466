/*
 * Stub whose own getAccount returns null, plus a helper that asks any AccountAccessor for its
 * account.
 */
package gms.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import safeparcel.ParcelWriter;

public class AccountAccessorClient
    extends AccountAccessor.AccountAccessorStub {
  @Override
  public Account getAccount() {
    return null;
  }

  public static Account getAccountFromAccessor(AccountAccessor accessor) {
    Account account = null;
    if (accessor != null) {
      // Clearing the caller identity makes the remote call carry this process's identity; finally
      // restores it even when the call throws.
      long callingId = Binder.clearCallingIdentity();
      try {
        account = accessor.getAccount();
      } catch (RemoteException e) {
        // A dead remote leaves account null, as does a null accessor, before the checkNotNull
        // below.
        Log.w("AccountAccessor", "Remote account accessor probably died");
      } finally {
        Binder.restoreCallingIdentity(callingId);
      }
    }
    ParcelWriter.checkNotNull(account);
    return account;
  }
}
