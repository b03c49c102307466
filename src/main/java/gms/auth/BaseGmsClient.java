/*
 * Abstract Connection base for API clients that takes its account and scopes from a
 * ClientSettings. The constructor wires in the shared ConnectionManager, the default availability
 * checker and adapters around the two listener callbacks. It then keeps the account and the
 * combined scope set that getAccount and getScopes return.
 */
package gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;

import api.Api;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import core.DefaultApiAvailability;
import safeparcel.ParcelWriter;

public abstract class BaseGmsClient<T extends IInterface>
    extends Connection<T>
    implements ConnectionMarker,
        Api.Client {
  public final Account account;
  public final Set<Scope> scopes;

  public BaseGmsClient(Context context, Looper looper, int resource,
      ClientSettings settings, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener) {
    // Both listeners pass through checkNotNull before being wrapped, and settings is read here, so
    // settings must be non-null.
    super(context, looper, ConnectionManager.getInstance(context), DefaultApiAvailability.INSTANCE,
        resource, new ConnectionCallbacksAdapter((ConnectionCallbacks) ParcelWriter.checkNotNull(connectionCallbacks)),
        new ServiceBinder((ConnectionFailedListener) ParcelWriter.checkNotNull(connectionFailedListener)),
        settings.authPackage);
    this.account = settings.getAccount();
    // allScopes is the unmodifiable union of the allowed scopes and the per-API optional scopes,
    // so the set handed out by getScopes cannot be modified through it.
    Set<Scope> hashSet = settings.allScopes;
    Iterator<Scope> iterator = hashSet.iterator();
    while (iterator.hasNext()) {
      if (!hashSet.contains((Scope) iterator.next())) {
        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    this.scopes = hashSet;
  }

  @Override
  public final Set<Scope> getScopes() {
    return this.scopes;
  }

  @Override
  public final Account getAccount() {
    return this.account;
  }
}
