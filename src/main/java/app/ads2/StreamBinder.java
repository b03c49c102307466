/*
 * Marker extending Android's IInterface with no added methods.
 */
package app.ads2;

import android.os.IInterface;

public interface StreamBinder extends IInterface {
}
