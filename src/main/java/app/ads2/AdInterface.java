/*
 * Declares no members of its own and only inherits the asBinder contract from IInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface AdInterface extends IInterface {
}
