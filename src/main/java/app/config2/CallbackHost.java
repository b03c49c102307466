package app.config2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import app.analytics.EventListener2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The measurement client of an app: it runs its calls one after another on its own thread
 * ({@link CallbackTask}), each against the connection to the measurement service, and reports the
 * app's activities to it. The service comes from a loadable module of the services app; where no
 * such module is installed, as here, there is no connection and the calls are dropped.
 */
public class CallbackHost {
    /** Whether the client may take the newer of the local and the remote module. */
    public static volatile boolean debugEnabled;

    public final String appId;
    public final Context context;
    public final ExecutorService executor;
    public volatile ActivityObserver connection;
    public volatile boolean failed;

    public CallbackHost(Context context, String appId) {
        this.appId = appId == null ? "FA" : appId;
        this.context = context;
        this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new FrontendThreadFactory(this));
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        }
    }

    public final void submit(CallbackTask task) {
        executor.execute(task);
    }

    /** The connection to the measurement module, or null where none can be loaded. */
    public ActivityObserver createConnection(Context context, boolean allowRemote) {
        Log.w(appId, "Measurement module not available; data collection is off");
        return null;
    }

    public static String getAppId(CallbackHost host) {
        return host.appId;
    }

    public static ActivityObserver getConnection(CallbackHost host) {
        return host.connection;
    }

    public static void setConnection(CallbackHost host, ActivityObserver connection) {
        host.connection = connection;
    }

    public static ActivityObserver getObserver(CallbackHost host) {
        return host.connection;
    }

    public static MeasurementService getService(CallbackHost host) {
        return host.connection;
    }

    /** Both the origin and the id must be given for a client of another package. */
    public static boolean isValid(String packageName, String instanceId) {
        return packageName != null && instanceId != null;
    }

    /** The flags read from now on go through this context. */
    public static void prepareContext(Context context) {
        FlagBase.registerContext(context);
    }

    /** Version of the measurement module bundled with this app: none is. */
    public static int getLocalVersion(Context context) {
        return 0;
    }

    /** Version of the measurement module the services app offers: none here. */
    public static int getRemoteVersion(Context context) {
        return 0;
    }

    /** A call that failed: its data is lost; a failure to connect stops all later calls. */
    public static void logException(CallbackHost host, Exception exception, boolean connecting, boolean log) {
        host.failed |= connecting;
        if (connecting) {
            Log.w(host.appId, "Data collection startup failed. No data will be collected.", exception);
            return;
        }
        if (log) {
            Log.w(host.appId, "Error with data collection. Data lost.", exception);
        }
    }

    /** One call of the client, run on its thread; onFailure runs when it can't be made. */
    public abstract class CallbackTask implements Runnable {
        public final long timestamp;
        public final long elapsedRealtime;
        public final boolean logErrors;

        public CallbackTask(boolean logErrors) {
            this.timestamp = System.currentTimeMillis();
            this.elapsedRealtime = SystemClock.elapsedRealtime();
            this.logErrors = logErrors;
        }

        @Override
        public final void run() {
            if (failed) {
                onFailure();
                return;
            }
            try {
                execute();
            } catch (Exception e) {
                logException(CallbackHost.this, e, false, logErrors);
                onFailure();
            }
        }

        public abstract void execute() throws Exception;

        public void onFailure() {
        }
    }

    /** What the lifecycle callbacks know of their client. */
    public static class CallbackSession {
        public final CallbackHost host;

        public CallbackSession(CallbackHost host) {
            this.host = host;
        }
    }

    /** Reports the app's activities to the measurement service, each as a call of the client. */
    public static final class LifecycleCallbacks extends CallbackSession implements Application.ActivityLifecycleCallbacks {
        public final CallbackHost this$0;

        public LifecycleCallbacks(CallbackHost host) {
            super(host);
            this.this$0 = host;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            host.submit(new ActivityCreatedTask(this, savedInstanceState, activity));
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            host.submit(new PausedCallback(this, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            host.submit(new ActivityStoppedTask(this, activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            host.submit(new ActivityDestroyedTask(this, activity));
        }
    }

    /** Hands the measurement service's events on to a listener of the app. */
    public static final class EventHandlerProxy extends EventHandlerStub {
        public final EventListener2 listener;

        public EventHandlerProxy(EventListener2 listener) {
            this.listener = listener;
        }

        public final void logEvent(String origin, String name, Bundle params, long timestamp) {
            listener.onEvent(origin, name, params, timestamp);
        }

        public final int id() {
            return System.identityHashCode(listener);
        }
    }
}
