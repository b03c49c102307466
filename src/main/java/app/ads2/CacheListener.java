/*
 * Android IInterface contract taking AdRequestParcel callbacks, with an enabled flag and two
 * string queries.
 */
package app.ads2;

import android.os.IInterface;

public interface CacheListener extends IInterface {
    boolean isEnabled();

    void addListener(AdRequestParcel requestParcel);

    void onEvent(AdRequestParcel requestParcel, int i);

    String getStatus();

    String getVersion();
}
