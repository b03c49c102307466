/*
 * Binder IInterface type that declares no methods of its own.
 */
package app.ads2;

import android.os.IInterface;

public interface MediationInterface extends IInterface {
}
