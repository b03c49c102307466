package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement client's connection to the measurement service. Where the services app's
 * service can't be bound (as here), the client connects to the service in this process (an
 * AppService over its own upload side). Calls made before the connection wait in a queue.
 */
public final class AdIdInfoHolder extends Initializable {
    /** The connected service, under the names its users read it by; notifyChanged keeps them one. */
    public volatile IMeasurementService session;
    public volatile IMeasurementService service;
    public volatile IMeasurementService measurementService;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final ServiceClient client;
    public volatile boolean dataCollectionEnabled;
    public UploadController localController;

    public AdIdInfoHolder(MeasurementManager manager) {
        super(manager);
        this.client = new ServiceClient(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isConnected() {
        return service != null;
    }

    public final boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }

    public final Logger2 getComponents() {
        return getLogger();
    }

    public final void requireReady() {
        checkThread();
    }

    public final void requireInitialized() {
        checkInitialized();
    }

    /** What the client tells the service of its app with each call. */
    public final ParcelableConfig buildConfig(boolean launch) {
        MeasurementPrefs prefs = getMeasurementPrefs();
        String appId = manager.getController().getAppId();
        if (appId == null || appId.isEmpty()) {
            appId = manager.context.getPackageName();
        }
        return new ParcelableConfig(appId, manager.packageName, manager.appVersion, prefs.firstOpenTime.getValue(), null, 0L,
                0L, null, manager.isConsentGranted(), !launch, null, 0L, 0L, 0, true, false, false, null, null, 0L, null,
                null, prefs.getConsentSettings().toPrefString());
    }

    /** Runs the call now when connected, else queues it and connects. */
    public final void submit(Runnable task) {
        checkThread();
        if (isConnected()) {
            task.run();
            return;
        }
        if (pendingTasks.size() >= 1000) {
            getLogger().error.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pendingTasks.add(task);
        connect();
    }

    public final void execute(Runnable task) {
        submit(task);
    }

    public final void fetch(Runnable task) {
        submit(task);
    }

    /** Connects to the service in this process, the one the client can have here. */
    public final void connect() {
        checkThread();
        if (isConnected()) {
            return;
        }
        if (localController == null) {
            localController = new UploadController(manager);
        }
        new ServiceConnectedTask(client, new AppService(localController)).run();
    }

    public final void connectAndWait() {
        connect();
    }

    public final void load() {
        connect();
    }

    /** Drops the connection, keeping the queued calls. */
    public final void clear() {
        checkThread();
        session = null;
        service = null;
        measurementService = null;
    }

    public final void reset() {
        checkThread();
    }

    public final void disconnect() {
        clear();
    }

    public final void finish() {
        checkThread();
    }

    /** The connection changed: its names are brought in line, and the queued calls run. */
    public final void notifyChanged() {
        checkThread();
        service = session;
        measurementService = session;
        getLogger().verbose.log("Processing queued up service tasks", pendingTasks.size());
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                getLogger().error.log("Task exception while flushing queue", e);
            }
        }
    }

    public final void scheduleRefresh() {
        checkThread();
    }

    public final void onConsentChanged(boolean reset) {
        checkThread();
        if (reset) {
            getLogger().verbose.log("Consent changed: stored data is reset");
            submit(new ResetDataTask(this, buildConfig(false)));
        }
    }

    public final void requestUpdate(AtomicReference<String> result) {
        submit(new TaskCallback(this, result));
    }

    /** Sends an event to the service. */
    public final void storeEvent(OriginInfo event, String appId) {
        checkThread();
        final ParcelableConfig config = buildConfig(true);
        final OriginInfo sent = event;
        submit(new Runnable() {
            @Override
            public void run() {
                try {
                    service.logEvent(sent, config);
                } catch (RemoteException e) {
                    getLogger().error.log("Failed to send event to the service", e);
                }
            }
        });
    }

    /** Sends a user property, or its removal (property null), to the service. */
    public final void applyUserProperty(IMeasurementService target, DeviceInfo property, ParcelableConfig config) {
        if (property == null) {
            return;
        }
        try {
            target.setUserProperty(property, config);
        } catch (RemoteException e) {
            getLogger().error.log("Failed to send user property to the service", e);
        }
    }

    public final void sendDefaultParams(Bundle params, ParcelableConfig config) {
        submit(new DefaultParamsSender(this, params, config));
    }
}
