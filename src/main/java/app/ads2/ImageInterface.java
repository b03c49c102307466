/*
 * Binder interface type that declares no methods beyond IInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface ImageInterface extends IInterface {


}
