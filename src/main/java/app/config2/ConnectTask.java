/*
 * Runs one connection attempt for the service. It decides from isValid and the debug flag which
 * origin data to send, then asks the service for a connection and stores it on the service. Next
 * it picks a client version from the local and remote versions and initializes the connection with
 * InitParams. A null connection ends the task with a warning, and any exception goes to
 * CallbackHost.logException instead of propagating.
 */
package app.config2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import app.ads2.BinderWrapper;

/**
 * Creates the measurement client connection and initializes it with the version and origin data.
 */
public final class ConnectTask extends CallbackHost.CallbackTask {
    public final Context context;
    public final Bundle extras;
    public final String instanceId;
    public final String packageName;
    public final CallbackHost service;

    public ConnectTask(CallbackHost service, String packageName, String instanceId, Context context, Bundle extras) {
        // Qualified superclass call: service becomes the enclosing instance of the inner
        // CallbackTask.
        service.super(true);
        this.service = service;
        this.packageName = packageName;
        this.instanceId = instanceId;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        String origin;
        String remoteScopeName;
        String targetSdkPackageName;
        Exception e;
        try {
            CallbackHost callbackHost = this.service;
            String str = this.packageName;
            // Origin, scope name and target package are sent only when the package name and
            // instance id pass isValid. Otherwise all three stay null.
            if (CallbackHost.isValid(str, this.instanceId)) {
                String targetSdkPackageName2 = str;
                origin = this.instanceId;
                remoteScopeName = CallbackHost.getAppId(this.service);
                targetSdkPackageName = targetSdkPackageName2;
            } else {
                remoteScopeName = null;
                origin = null;
                targetSdkPackageName = null;
            }
            CallbackHost.prepareContext(this.context);
            // A valid pair or the debug flag allows the connection to use the higher of the two
            // versions below.
            boolean canConnectWithMax = CallbackHost.debugEnabled || targetSdkPackageName != null;
            CallbackHost.setConnection(this.service, this.service.createConnection(this.context, canConnectWithMax));
            // When createConnection gives no connection, the task logs a warning under the app id
            // and stops before any initialization.
            if (CallbackHost.getConnection(this.service) == null) {
                callbackHost = this.service;
                Log.w(CallbackHost.getAppId(callbackHost), "Failed to connect to measurement client.");
                return;
            }
            boolean compareVersions;
            int clientVersion;
            int localVersion2 = CallbackHost.getLocalVersion(this.context);
            int remoteVersion = CallbackHost.getRemoteVersion(this.context);
            // For example, with local 5 and remote 3 the version is 5 and compareVersions is true,
            // while local 3 and remote 5 give 5 and false. On the other branch, local 0 and remote
            // 7 give 7 and false, while local 4 gives 4 and true.
            if (canConnectWithMax) {
                clientVersion = Math.max(localVersion2, remoteVersion);
                boolean z = remoteVersion < localVersion2;
                compareVersions = z;
            } else {
                clientVersion = localVersion2 > 0 ? localVersion2 : remoteVersion;
                boolean z2 = localVersion2 > 0;
                compareVersions = z2;
            }
            ActivityObserver connection = CallbackHost.getConnection(this.service);
            Context context = this.context;
            connection.initialize(new BinderWrapper<>(context), new InitParams(33025L, clientVersion, compareVersions, remoteScopeName, targetSdkPackageName, origin, this.extras), timestamp);
            return;
        } catch (Exception e2) {
            // Only the exception path reaches the logging call below, because the success path and
            // the null-connection path both return inside the try.
            e = e2;
        }
        CallbackHost.logException(this.service, e, true, false);
    }
}
