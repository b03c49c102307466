/*
 * BaseGmsClient subclass that reports minimum APK version 12451000 and does nothing in
 * onServiceReady. createServiceInterface, setServiceInterface, getServiceDescriptor and
 * getStartServiceAction each throw a NullPointerException through throw null.
 */
package gms.auth;

import android.os.IBinder;
import android.os.IInterface;

public class UnsupportedGmsClient<T extends IInterface>
    extends BaseGmsClient<T> {
  protected UnsupportedGmsClient() {
    super(null, null, 0, null, null, null);
  }

  @Override
  public int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public T createServiceInterface(IBinder binder) {
    throw null;
  }

  @Override
  public void setServiceInterface(int code, T serviceInterface) {
    throw null;
  }

  public void onServiceReady() {
  }

  @Override
  public String getServiceDescriptor() {
    throw null;
  }

  @Override
  public String getStartServiceAction() {
    throw null;
  }
}
