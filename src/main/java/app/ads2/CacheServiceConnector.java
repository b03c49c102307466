/*
 * Keeps one client session to a remote cache service, with every method on `lock` except
 * `createSession`, which locks on the instance instead. `init` stores the application context once
 * and then, depending on flags, either connects at once or registers a `ToggleListener`.
 * `scheduleTimeout` connects and restarts a delayed `ClosePageTask`, so each call pushes the
 * deadline back. `lookupSize` and `lookup` call the remote proxy and fall back to -2 or an empty
 * `FileDescriptorParcel` when no service is bound or the call fails. `disconnect` drops the
 * session and service so that a later `connect` starts a fresh one.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CacheServiceConnector {

  public Context appContext;
  public final Object lock = new Object();
  /**
   * One shared task instance, so `removeCallbacks` in `scheduleTimeout` can cancel the copy posted
   * earlier.
   */
  public final Runnable timeoutTask = new ClosePageTask(this);
  public CacheService remoteService;
  public CacheServiceClient cacheSession;

  public final void init(Context context) {
    if (context == null) {
      return;
    }
    synchronized (lock) {
      // Any later `init` is ignored, even one with a different context.
      if (appContext != null) {
        return;
      }
      appContext = context.getApplicationContext();
      if (Globals.instance.importCache.get(Flags.CACHE_ENABLED).booleanValue()) {
        connect();
      } else if (Globals.instance.importCache.get(Flags.BIND_ENABLED).booleanValue()) {
        ToggleListener listener = new ToggleListener(this);
        Executors2.ServiceLocator.instance.jsonParser.register(listener);
      }
    }
  }

  public final void scheduleTimeout() {
    if (Globals.instance.importCache.get(Flags.TIMEOUT_ENABLED).booleanValue()) {
      synchronized (lock) {
        connect();
        // Removing before posting leaves at most one pending timeout, always measured from the
        // latest call.
        ads.webview.CacheManager.mainHandler.removeCallbacks(timeoutTask);
        ads.webview.CacheManager.mainHandler.postDelayed(timeoutTask, Globals.instance.importCache
                .get(Flags.TIMEOUT_MS).longValue());
      }
    }
  }

  public final long lookupSize(ParcelPayload parcelPayload) {
    synchronized (lock) {
      // -2 is returned both when no service is bound and when the session is not enabled.
      if (remoteService == null) {
        return -2;
      }
      if (!cacheSession.isEnabled()) {
        return -2;
      }
      try {
        RemoteProxy proxy = (CacheServiceProxy) remoteService;
        Parcel data = proxy.obtainData();
        ParcelUtil.writeParcelable(data, parcelPayload);
        // transaction code 3 answers with the entry size
        Parcel reply = proxy.transact(3, data);
        // The reply holds one long, the size, and the reply parcel is recycled once it has been
        // read.
        long size = reply.readLong();
        reply.recycle();
        return size;
      } catch (RuntimeException e) {
        // Unchecked exceptions propagate. Only checked ones are logged and mapped to -2.
        throw e;
      } catch (Exception e) {
        // The binder's RemoteException (BinderProxy throws it unchecked).
        AppServices.Logger2.logError("Unable to call into cache service.", e);
        return -2;
      }
    }
  }

  /**
   * This method synchronizes on the connector itself, not on `lock`.
   */
  public final synchronized CacheServiceClient createSession(gms.auth.Connection.ConnectionCallbacks connectionCallbacks,
                                                             gms.auth.Connection.ConnectionFailedListener
      connectionFailedListener) {
    return new CacheServiceClient(appContext, Executors2.ServiceLocator.instance.session.getSession(), connectionCallbacks,
        connectionFailedListener);
  }

  public final FileDescriptorParcel lookup(ParcelPayload parcelPayload) {
    synchronized (lock) {
      if (remoteService == null) {
        return new FileDescriptorParcel();
      }
      try {
        // A session that is not enabled goes to `writeEntry`. An enabled one goes to `readEntry`.
        if (!cacheSession.isEnabled()) {
          return ((CacheServiceProxy) remoteService).writeEntry(
              parcelPayload);
        } else {
          return ((CacheServiceProxy) remoteService).readEntry(parcelPayload);
        }
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        // The binder's RemoteException (BinderProxy throws it unchecked).
        AppServices.Logger2.logError("Unable to call into cache service.", e);
        return new FileDescriptorParcel();
      }
    }
  }

  public final void connect() {
    synchronized (lock) {
      // This does nothing before `init` or while a session exists, so repeated calls create only
      // one session.
      if (appContext == null || cacheSession != null) {
        return;
      }
      cacheSession = createSession(new ServiceCallback(this), new ErrorListener(this));
      cacheSession.connect();
    }
  }

  public final void disconnect() {
    synchronized (lock) {
      if (cacheSession == null) {
        return;
      }
      // The session is only told to disconnect if it is connected or connecting, but both fields
      // are cleared either way.
      if (cacheSession.isConnected() || cacheSession.isConnecting()) {
        cacheSession.disconnect();
      }
      cacheSession = null;
      remoteService = null;
      // Pushes this thread's pending Binder commands to the kernel driver, so the references just
      // dropped are released promptly.
      Binder.flushPendingCommands();
    }
  }
}
