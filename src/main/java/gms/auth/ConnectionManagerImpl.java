/*
 * Binds a service by an explicit intent built from the key's action and package, and unbinds by
 * the connection alone; the tag is unused.
 */
package gms.auth;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds the services by their action in their package, and unbinds them. */
public final class ConnectionManagerImpl extends ConnectionManager {
  public final Context context;

  public ConnectionManagerImpl(Context context) {
    this.context = context;
  }

  @Override
  public boolean tryBind(ServiceKey key, ServiceConnection connection, String tag) {
    Intent intent = new Intent(key.action).setPackage(key.packageName);
    // False means the bind failed, and Connection.startConnect then reports a failure with code 1.
    return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void unbindService(ServiceKey key, ServiceConnection connection, String tag) {
    context.unbindService(connection);
  }
}
