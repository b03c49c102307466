/*
 * Marker interface that extends Android's IInterface and adds no methods.
 */
package app.ads2;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
