/*
 * Binder-style listener interface with a single callback that receives an IRemoteService when an
 * event is reported.
 */
package app.ads2;

import android.os.IInterface;

public interface AdEventListener extends IInterface {

   void onEvent(IRemoteService callback);
}
