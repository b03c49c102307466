package app.ads2;

import android.os.IInterface;

/**
 * Binder interface that receives a string result.
 */
public interface ResultListener extends IInterface {
  void onResult(String result);
}
