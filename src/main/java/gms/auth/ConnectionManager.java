/*
 * Process-wide manager for bound service connections, keyed by ServiceKey. getInstance lazily
 * creates a single ConnectionManagerImpl from the application context under a lock. Subclasses
 * implement tryBind and unbindService. wrap builds a key from package, action, flags and the
 * system flag, then unbinds with it.
 */
package gms.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;

import java.util.Arrays;

import safeparcel.ParcelWriter;

public abstract class ConnectionManager {
  public static final Object lock = new Object();
  public static ConnectionManager instance;
  public static int cachedFlag = 129;

  public static ConnectionManager getInstance(Context context) {
    // The lock ensures that concurrent first calls create just one instance. Using the application
    // context keeps the singleton from holding on to an Activity.
    synchronized (lock) {
      if (instance == null) {
        instance = new ConnectionManagerImpl(context.getApplicationContext());
      }
    }
    return instance;
  }

  public abstract boolean tryBind(ServiceKey key, ServiceConnection connection, String tag);
  public abstract void unbindService(ServiceKey key, ServiceConnection connection, String tag);

  public final void wrap(String packageName, String action, int flags, ServiceConnection serviceConnection,
      String tag, boolean isSystem) {
    // Despite its name, this only unbinds. The new key compares equal to any key built from the
    // same four values with a null component.
    unbindService(new ServiceKey(packageName, action, flags, isSystem), serviceConnection, tag);
  }

  /**
   * Value key for a service binding. equals and hashCode cover the same five fields, so it works
   * as a hash-map key.
   */
  protected static final class ServiceKey {
    public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
    public final String packageName;
    public final String action;
    public final ComponentName componentName;
    public final int flags;
    public final boolean isSystem;

    public ServiceKey(String packageName, String action, int flags, boolean isSystem) {
      // Both packageName and action go through checkNotEmpty; componentName is always null from
      // this constructor.
      ParcelWriter.checkNotEmpty(packageName);
      this.packageName = packageName;
      ParcelWriter.checkNotEmpty(action);
      this.action = action;
      this.componentName = null;
      this.flags = flags;
      this.isSystem = isSystem;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ServiceKey)) {
        return false;
      }
      ServiceKey other = (ServiceKey) o;
      return ParcelWriter.equal(this.packageName, other.packageName) &&
          ParcelWriter.equal(this.action, other.action) &&
              ParcelWriter.equal(this.componentName, other.componentName) &&
                  this.flags == other.flags &&
                      this.isSystem == other.isSystem;
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(new Object[] {this.packageName, this.action, this.componentName, Integer.valueOf(this.flags), Boolean.valueOf(this.isSystem)});
    }

    @Override
    public final String toString() {
      // Falls back to the flattened component name only when packageName is null.
      if (this.packageName == null) {
        ParcelWriter.checkNotNull(this.componentName);
        return this.componentName.flattenToString();
      }
      return this.packageName;
    }
  }
}
