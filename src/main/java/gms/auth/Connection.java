package gms.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.core2.ApiAvailability;
import app.core2.ApiMessage;

/**
 * A client of one of the services: it binds the service by its start action in the services'
 * package, takes the binder it gets as the service's interface, and tells its callbacks on its
 * looper. States: 1 disconnected, 2 connecting, 4 connected.
 */
public abstract class Connection<T extends IInterface> {
  public static final String SERVICES_PACKAGE = "com.google.android.gms";

  /** Told when the client connects, and when its connection is suspended. */
  public interface ConnectionCallbacks extends api.ConnectionCallbacks {
  }

  /** Told when the client can't connect. */
  public interface ConnectionFailedListener extends api.ConnectionFailedListener {
  }

  /** Kept for the client's sign-out. */
  public interface Callbacks {
  }

  /** Told how the binding of the service went. */
  public interface ProgressCallbacks {
    void postResult(ApiMessage result);
  }

  public final Context context;
  public final Handler handler;
  public final ConnectionManager connectionManager;
  public final ApiAvailability availability;
  public final int serviceId;
  public final ConnectionCallbacks connectionCallbacks;
  public final ConnectionFailedListener failedListener;
  public final String realClientName;
  public final Object lock = new Object();
  public int state = 1;
  public T service;
  public ServiceConnection serviceConnection;
  public ProgressCallbacks progressCallbacks;
  public ComponentName connectedComponent;
  public FeatureBundle featureBundle;
  public Callbacks callbackHolder;
  public AccountAccessor accountAccessor;
  public Set<Scope> grantedScopes;

  public Connection(Context context, Looper looper, ConnectionManager connectionManager,
      ApiAvailability availability, int serviceId, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener failedListener, String realClientName) {
    this.context = context;
    this.handler = new Handler(looper);
    this.connectionManager = connectionManager;
    this.availability = availability;
    this.serviceId = serviceId;
    this.connectionCallbacks = connectionCallbacks;
    this.failedListener = failedListener;
    this.realClientName = realClientName;
  }

  public Connection(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener failedListener, String realClientName) {
    this(context, looper, ConnectionManager.getInstance(context), core.DefaultApiAvailability.INSTANCE,
        serviceId, connectionCallbacks, failedListener, realClientName);
  }

  public abstract T createServiceInterface(IBinder binder);

  public abstract String getServiceDescriptor();

  public abstract String getStartServiceAction();

  /** The services' version that the client needs. */
  public int getMinApkVersion() {
    return 12451000;
  }

  /** Hook: the state changed, with the service where it is connected. */
  public void setServiceInterface(int state, T service) {
  }

  public boolean requiresSignIn() {
    return false;
  }

  public final boolean isConnected() {
    synchronized (lock) {
      return state == 4;
    }
  }

  public final boolean isConnecting() {
    synchronized (lock) {
      return state == 2;
    }
  }

  /** The package of the connected service, or null. */
  public final String getConnectedAddress() {
    synchronized (lock) {
      return state == 4 && connectedComponent != null ? connectedComponent.getPackageName() : null;
    }
  }

  private void setState(int newState, T newService) {
    synchronized (lock) {
      state = newState;
      service = newService;
    }
    setServiceInterface(newState, newService);
  }

  private ConnectionManager.ServiceKey serviceKey() {
    return new ConnectionManager.ServiceKey(SERVICES_PACKAGE, getStartServiceAction(), 129, false);
  }

  /** Binds the service; the progress callbacks and listeners hear how it went. */
  public void startConnect(ProgressCallbacks callbacks) {
    if (callbacks == null) {
      throw new NullPointerException("Connection progress callbacks cannot be null.");
    }
    progressCallbacks = callbacks;
    setState(2, null);
    serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder binder) {
        handler.post(() -> onBound(name, binder));
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        handler.post(() -> {
          setState(2, null);
          if (connectionCallbacks != null) {
            connectionCallbacks.onConnectionSuspended(1);
          }
        });
      }
    };
    if (!connectionManager.tryBind(serviceKey(), serviceConnection, realClientName)) {
      serviceConnection = null;
      handler.post(() -> onFailed(new ApiMessage(1, null, null)));
    }
  }

  /** Binds the service; only the connection callbacks and listeners hear how it went. */
  public void connect() {
    startConnect(result -> {
    });
  }

  private void onBound(ComponentName name, IBinder binder) {
    T bound = binder == null ? null : createServiceInterface(binder);
    if (bound == null) {
      disconnect();
      onFailed(new ApiMessage(8, null, null));
      return;
    }
    connectedComponent = name;
    setState(4, bound);
    if (progressCallbacks != null) {
      progressCallbacks.postResult(ApiMessage.SUCCESS);
    }
    if (connectionCallbacks != null) {
      connectionCallbacks.onConnected(null);
    }
  }

  private void onFailed(ApiMessage result) {
    setState(1, null);
    if (progressCallbacks != null) {
      progressCallbacks.postResult(result);
    }
    if (failedListener != null) {
      failedListener.onConnectionFailed(result);
    }
  }

  public void disconnect() {
    ServiceConnection bound = serviceConnection;
    serviceConnection = null;
    if (bound != null) {
      connectionManager.unbindService(serviceKey(), bound, realClientName);
    }
    setState(1, null);
  }

  /** The service's interface; only while connected. */
  public final T getService() throws DeadObjectException {
    synchronized (lock) {
      if (state != 4) {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
      }
      if (service == null) {
        throw new DeadObjectException();
      }
      return service;
    }
  }

  /** The signed-in account's accessor and the scopes it was granted. */
  public void onSignInSuccess(AccountAccessor accessor, Set<Scope> scopes) {
    this.accountAccessor = accessor;
    this.grantedScopes = scopes;
  }

  public void setCallbackHolder(Callbacks callbacks) {
    this.callbackHolder = callbacks;
  }
}
