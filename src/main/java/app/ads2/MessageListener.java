/*
 * Binder-capable IInterface callback that receives a single string message.
 */
package app.ads2;

import android.os.IInterface;

public interface MessageListener extends IInterface {
      public void notifyMessage(String paramString);
}
