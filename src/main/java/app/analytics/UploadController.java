/*
 * Holds each app's measurement data on the upload side, in memory through UploadConfig, and takes
 * the client's calls to change it. The constructor sets up the etag store and NetworkState at once
 * and queues SessionInitTask on the worker. The other components and the initialized flag are not
 * set in this class. Most data methods call initStorage, which fails off the worker thread or
 * before initialization. uploadData runs any pending tasks and only logs how many events are kept.
 */
package app.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload side of the measurement service: it keeps each app's data (UploadConfig) and uploads
 * it; there is no measurement server here, so uploads find nowhere to go and the data stays.
 * Its components start on the worker thread (SessionInitTask).
 */
public final class UploadController implements Supplier {
    /**
     * component, components and dispatcher all hold the same manager.
     */
    public final MeasurementManager component;
    public final MeasurementManager components;
    public final MeasurementManager dispatcher;
    public final Context configStore;
    public final Services.Cache stopCallbacks;
    public final UploadStorage etagStore;
    public final NetworkState utils;
    /**
     * These components are not set by this constructor; they stay null until they are assigned
     * elsewhere.
     */
    public UploadConfig database;
    public AdIdFetcher networkInfo;
    public RetryComponent scheduler;
    public UploadComponent logger;
    public TransferComponent uploadScheduler;
    public LoggingComponent networkReceiver;
    public int pendingCount;
    public int storageVersion;
    public boolean initialized;
    public List<Runnable> pendingTasks;

    public UploadController(MeasurementManager manager) {
        this.component = manager;
        this.components = manager;
        this.dispatcher = manager;
        this.configStore = manager.configStore;
        this.stopCallbacks = manager.clock;
        this.etagStore = new UploadStorage(this);
        // The etag store and NetworkState are set up here on the calling thread; the rest waits
        // for SessionInitTask on the worker.
        etagStore.initialize();
        this.utils = new NetworkState(this);
        utils.initialize();
        manager.getConfig().execute(new SessionInitTask(this, new ApplicationContextHolder(manager.context)));
    }

    public final Logger2 getLogger() {
        return component.getLogger();
    }

    public final TaskScheduler getConfig() {
        return component.getConfig();
    }

    public final RetryComponent getScheduler() {
        return scheduler;
    }

    public final UploadConfig getDatabase() {
        return database;
    }

    public final UploadStorage getEtagStore() {
        return etagStore;
    }

    public final NetworkState getEventStore() {
        return utils;
    }

    /** Fails until the components are set up. */
    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** The store is used on the worker thread, once it is set up. */
    public final void initStorage() {
        // The thread is checked first, so a call from another thread fails on that check even
        // before initialization.
        component.getConfig().checkThread();
        ensureInitialized();
    }

    public final void ensureExecutorThread() {
        component.getConfig().checkThread();
    }

    public final void initialize() {
        initStorage();
    }

    public final ConsentStatus getConsentStatus(String appId) {
        return ConsentPolicy.getStatus(database.consent.get(appId));
    }

    /** The app's info as its client sent it: its consent is kept and its app instance id made once. */
    public final AppState updateAppInfo(ParcelableConfig app) {
        initStorage();
        // A null consent keeps the one stored before.
        if (app.throwName != null) {
            database.consent.put(app.appId, app.throwName);
        }
        String appInstanceId = database.appInstanceIds.get(app.appId);
        if (appInstanceId == null) {
            // The id is made once per app: 36 UUID characters less 4 hyphens give 32 hex digits,
            // reused until resetAnalyticsData removes it.
            appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
            database.appInstanceIds.put(app.appId, appInstanceId);
        }
        AppState state = new AppState(component, app.appId);
        state.name = appInstanceId;
        return state;
    }

    public final void processEvent(ParcelableConfig app) {
        updateAppInfo(app);
        uploadData();
    }

    public final void logEvent(OriginInfo event, String appId) {
        initStorage();
        // The events list is shared by all apps and is not thread-safe, so every access locks on
        // it.
        synchronized (database.events) {
            database.events.add(event);
        }
        getLogger().verbose.log("Event recorded", event);
    }

    public final void setUserProperty(DeviceInfo property, ParcelableConfig app) {
        initStorage();
        // Properties are keyed by name, so a property replaces the app's earlier one of the same
        // name.
        database.propertiesOf(app.appId).put(property.name, property);
    }

    public final void removeUserProperty(DeviceInfo property, ParcelableConfig app) {
        initStorage();
        database.propertiesOf(app.appId).remove(property.name);
    }

    public final void addConditionalUserProperty(SessionInfo property, ParcelableConfig app) {
        initStorage();
        List<SessionInfo> list = database.conditionalProperties.computeIfAbsent(app.appId, key -> new ArrayList<>());
        // Appended without a check, so the same property can be stored twice.
        list.add(property);
    }

    public final void clearConditionalUserProperty(SessionInfo property, ParcelableConfig app) {
        initStorage();
        List<SessionInfo> list = database.conditionalProperties.get(app.appId);
        if (list != null && property.deviceInfo != null) {
            // Removes every stored property of the same name; a property with no deviceInfo
            // removes nothing.
            list.removeIf(stored -> stored.deviceInfo != null && property.deviceInfo.name.equals(stored.deviceInfo.name));
        }
    }

    public final void triggerConditionalProperty(SessionInfo property) {
        // Filed under sessionId rather than an app parameter, and done without the thread or init
        // check.
        List<SessionInfo> list = database.conditionalProperties.computeIfAbsent(property.sessionId, key -> new ArrayList<>());
        list.add(property);
    }

    public final void restoreConditionalProperty(SessionInfo property) {
        if (property.deviceInfo != null) {
            // Replaces any user property of the same name under sessionId.
            database.propertiesOf(property.sessionId).put(property.deviceInfo.name, property.deviceInfo);
        }
    }

    public final void resetAnalyticsData(ParcelableConfig app) {
        initStorage();
        database.appInstanceIds.remove(app.appId);
        database.userProperties.remove(app.appId);
        database.conditionalProperties.remove(app.appId);
        synchronized (database.events) {
            // Clears the events of every app, while the ids and properties go only for this one;
            // consent stays.
            database.events.clear();
        }
    }

    /** Runs the deferred tasks, then uploads: with no server to send to, the events stay kept. */
    public final void uploadData() {
        ensureExecutorThread();
        List<Runnable> tasks = pendingTasks;
        // The field is nulled before the tasks run, so each batch runs only once.
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
        int count;
        synchronized (database.events) {
            count = database.events.size();
        }
        // Only the count is logged; the events stay in the store.
        getLogger().verbose.log("Upload: no measurement server configured; events kept", count);
    }
}
