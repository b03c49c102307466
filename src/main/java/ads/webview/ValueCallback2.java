/*
 * Binder interface offering a boolean check on a wrapped object and two strings, plus a result
 * notification.
 */
package ads.webview;

import android.os.IInterface;

import wrapper.IObjectWrapper;

public interface ValueCallback2 extends IInterface {
  public boolean verifyPackage(
      IObjectWrapper objectWrapper, String first, String second);
  public void notifyResult(IObjectWrapper objectWrapper);
}
