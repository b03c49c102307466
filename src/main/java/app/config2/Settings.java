/*
 * Carries the settings the measurement manager is built with. The constructor passes every
 * argument on to AppConfig and also keeps five of them in its own final fields.
 */
package app.config2;

import android.os.Bundle;

/** {@link Config} as the measurement manager reads it when it is made. */
public final class Settings extends AppConfig {
    public final long appId;
    public final boolean appInstanceId;
    public final String firebaseInstanceId;
    public final String threadChecker;
    public final String loggerRef;

    public Settings(long appId, long sessionTimeout, boolean appInstanceId, String firebaseInstanceId, String threadChecker,
            String loggerRef, Bundle extras) {
        // sessionTimeout goes only to the superclass; there is no field for it here.
        super(appId, sessionTimeout, appInstanceId, firebaseInstanceId, threadChecker, loggerRef, extras);
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.threadChecker = threadChecker;
        this.loggerRef = loggerRef;
    }
}
