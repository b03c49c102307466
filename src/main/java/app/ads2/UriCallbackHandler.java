/*
 * Forwards a future's outcome to an UpdateUrlsCallbackProxy. Success sends the single Uri as a
 * one-element list, and failure reports an internal error with the throwable's message. The loader
 * argument is not stored, and a RemoteException from either call is logged rather than rethrown.
 */
package app.ads2;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

public final class UriCallbackHandler implements Callback10 {
  public final UpdateUrlsCallback callback;

  public UriCallbackHandler(Loader loader, UpdateUrlsCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object first) {
    Uri uri = (Uri) first;
    try {
      ((UpdateUrlsCallbackProxy) callback).setNewUrls(Collections.singletonList(uri));
    } catch (RemoteException e) {
      Services.Logger2.logError("", e);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    try {
      ((UpdateUrlsCallbackProxy) callback).reportError("Internal error: " + t.getMessage());
    } catch (RemoteException e) {
      Services.Logger2.logError("", e);
    }
  }
}
