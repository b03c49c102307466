/*
 * Passes all seven arguments unchanged to Config and also keeps named copies of six of them; the
 * first long has no named field here.
 */
package app.config2;

import android.os.Bundle;

/** {@link Config} as the measurement manager's settings read it. */
public class AppConfig extends Config {
    public final long sessionTimeout;
    public final boolean dataCollectionEnabled;
    public final String appInstanceId;
    public final String firebaseInstanceId;
    public final String packageName;
    public final Bundle extras;

    public AppConfig(long firstLong, long secondLong, boolean flag, String firstString, String secondString,
            String thirdString, Bundle bundle) {
        super(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle);
        // The session timeout is the second long argument, not the first.
        this.sessionTimeout = secondLong;
        this.dataCollectionEnabled = flag;
        this.appInstanceId = firstString;
        this.firebaseInstanceId = secondString;
        this.packageName = thirdString;
        this.extras = bundle;
    }
}
