/*
 * A Binder interface that passes one string message to logMessage.
 */
package app.ads2;

import android.os.IInterface;

public interface LogCallback extends IInterface {

  void logMessage(String str);
}
