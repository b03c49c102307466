/*
 * Looper-bound handler that wraps the parent's message handling with error reporting.
 * processMessage reports any Throwable through FlagType with the app context and then rethrows it,
 * so the failure still propagates to the looper. handleMessage instead reports any Exception
 * through ErrorReporter under the tag "AdMobHandler.handleMessage" and swallows it, so one failing
 * message does not stop the handler.
 */
package ads.webview;

import android.os.Looper;
import android.os.Message;

import app.ads2.AdsConfig;
import app.ads2.ErrorReporter;
import app.ads2.OrientationHandler;
import app.core.ServiceLocator;

public final class ExceptionSafeHandler extends OrientationHandler {
    public ExceptionSafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void processMessage(Message msg) {
        try {
            super.processMessage(msg);
        } catch (Throwable e) {
            ServiceLocator services = ServiceLocator.instance;
            FlagType logger = services.logger;
            AdsConfig preferences = services.preferences;
            FlagType.reportThrowable(preferences.appContext, e);
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message msgId) {
        try {
            super.handleMessage(msgId);
        } catch (Exception e) {
            AdsConfig preferences = ServiceLocator.instance.preferences;
            ErrorReporter.create(preferences.appContext, preferences.clientInfo).report(e, "AdMobHandler.handleMessage");
        }
    }
}
