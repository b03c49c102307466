/*
 * Binder interface with no methods of its own, extending IInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface AdsCallbackInterface extends IInterface {
}
