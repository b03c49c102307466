package heart.ly;

import android.app.Application;

import appcore.AppInitializer;
import heart.ly.model.NotificationModel;

/**
 * The application: starts the database client that the update check reads, and holds the settings
 * that the update node hands out. Until that node answers, the notice has status 0 (none), ads are
 * off and no code is set.
 */
public class MyApplication extends Application {
    public static NotificationModel notificationModel = new NotificationModel();
    public static String defaultCode = "";
    public static boolean adsEnabled = false;
    public static String sessionToken = "";
    public static String sessionEmail = "";
    public static String sessionUser = "";
    public static int retryLimit;
    public static int opensSinceAd;

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.initializeApp(this);
    }
}
