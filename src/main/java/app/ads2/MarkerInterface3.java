/*
 * Declares an empty interface extending IInterface, adding no methods.
 */
package app.ads2;

import android.os.IInterface;

public interface MarkerInterface3 extends IInterface {}
