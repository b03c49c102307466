package app.config2;

import android.os.Bundle;

/** {@link Config} under the name the client builds it by when it connects. */
public final class InitParams extends Config {
    public InitParams(long clientVersion, long moduleVersion, boolean dynamiteOlder, String origin, String packageName,
            String instanceId, Bundle extras) {
        super(clientVersion, moduleVersion, dynamiteOlder, origin, packageName, instanceId, extras);
    }
}
