/*
 * Forwards each delivered event string to target.onResult; a RemoteException is logged and
 * swallowed, and only target is kept from the constructor arguments.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteStringCallback implements AdWrapperOwner.Callback<Object, Object> {

  public final ResultListener target;

  public RemoteStringCallback(AdapterHost unusedHost, ResultListener target, ListenerInterface unusedListener) {
    this.target = target;
  }

  @Override
  public void deliver(String event) {
    try {
      target.onResult(event);
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
    }
  }
}
