package ipc;

import android.os.IBinder;

/**
 * Converts an IBinder object to a specific AIDL interface.
 *
 * @param <T> the type of the converted interface
 */
public interface BinderConverter<T> {
  /**
   * Convert the given IBinder object to the specific AIDL interface.
   *
   * @param binder the IBinder object
   * @return the AIDL interface
   */
  T convert(IBinder binder);
}
