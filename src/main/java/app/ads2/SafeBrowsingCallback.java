/*
 * Adds no members to IInterface, so implementers only need asBinder().
 */
package app.ads2;

import android.os.IInterface;

public interface SafeBrowsingCallback extends IInterface {

}
