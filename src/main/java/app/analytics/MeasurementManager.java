/*
 * Builds and holds the measurement components as one process-wide instance, which getInstance
 * makes once under a class lock. The constructor creates each component in a fixed order, loading
 * or starting it at once, and may register activity lifecycle callbacks. It then submits InitTask
 * to the task scheduler, which builds the remaining components and sets initialized. Getters check
 * that a component was created or initialized and otherwise throw IllegalStateException.
 * getConsentStatus turns flags, preferences and manifest values into a status code where 0 allows
 * collection, and isNetworkReachable caches a permission and connectivity check.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import ParcelUtil.ParcelWriter;

import api.core.Platform;

import app.config2.FlagBase;
import app.config2.Settings;
import app.config2.ThreadAssertions;
import app.text.Strings;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementManager implements AppComponents {


    public final String packageName;
    public final String appInstanceId;
    public final String appVersion;
    public final boolean debugEnabled;
    public final Context context;
    /**
     * Also published in the static Services.ThreadCheckerHolder, so components built later in the
     * constructor can reach it.
     */
    public final ThreadChecker contextWrapper;
    /**
     * Set to Services.Clock.instance and cast back to Services.Clock wherever time is read;
     * stopCallbacks holds the same object.
     */
    public final Services.Cache clock;
    public final long sessionStartTime;    // same as install time, default to current time
    /**
     * One AppStore serves under this name and as config, settings, eventStore and policy.
     */
    public final AppStore appStore;
    public final MeasurementPrefs appComponent;
    public final Logger2 eventCollector;
    public final HashUtils permissionHelper;
    public final Scheduler scheduler;
    public final SessionManager uploader;
    public final AppMeasurementImpl controller;
    public final SessionComponent activityComponent;
    public final HttpFetcher storage;
    public final TaskScheduler exceptionReporter;
    public final EventLogger logger;
    /**
     * Stays false until InitTask finishes; isNetworkReachable throws while it is false.
     */
    public boolean initialized;

    public AdIdInfoHolder networkStore;
    public ConfigLoader configLoader;
    public AppSettings appSettings;
    public MetadataStore metadataStore;
    public ChunkDescriptorCall eventDispatcher;
    public int serviceCreationCount;
    /**
     * Taken from the SDK config extras; null when the key is absent or its value is not a Boolean.
     */
    public Boolean measurementEnabledFlag;
    public Boolean measurementAllowed;
    public Boolean measurementDeactivatedFlag;
    /**
     * Starts true; isDataCollectionActive reads it after the task scheduler is loaded.
     */
    public volatile boolean dataCollectionActive;
    /**
     * Null means unset; isDataCollectionEnabled reads null as false, and getConsentStatus only
     * uses it when set.
     */
    public volatile Boolean dataCollectionEnabled;
    /**
     * Zero forces isNetworkReachable to run its checks on the next call.
     */
    public long lastPermissionCheckTime;
    /**
     * InitTask compares this with restartCount and logs an error when they differ.
     */
    public AtomicInteger activeCount;
    // Read by the components under other names: how often one was made, the app id given by the
    // options (none here: it is read from the app's resources), the flags and the config fetcher.
    public int restartCount;
    public String appId;
    public AppStore config;
    public AppStore settings;
    public AppStore eventStore;
    public AppStore policy;
    public Services.Cache stopCallbacks;
    public ConfigStore configStore;

    public MeasurementManager(MeasurementSettings settings) {
        this.initialized = false;
        this.activeCount = new AtomicInteger(0);
        ParcelWriter.checkNotNull(settings);

        // Made first so that every component constructed below finds a thread checker in place.
        contextWrapper = new ThreadChecker(settings.appContext);
        Services.ThreadCheckerHolder.threadChecker = this.contextWrapper;

        context = settings.appContext;
        configStore = new ConfigStore(context);
        // Fields take settings values under different names: packageName gets firebaseInstanceId,
        // appVersion gets packageName, debugEnabled gets dataCollectionEnabled.
        packageName = settings.firebaseInstanceId;
        appInstanceId = settings.appInstanceId;
        appVersion = settings.packageName;
        debugEnabled = settings.dataCollectionEnabled;
        dataCollectionEnabled = settings.dataCollectionDefault;
        dataCollectionActive = true;

        // SDK config
        Settings config = settings.sdkConfig;
        Bundle bundle;
        // Only Boolean values are taken from the extras; any other type leaves the matching flag
        // null.
        if(config != null
                && (bundle = config.extras) != null) {
            Object enabledFlag = bundle.get("measurementEnabled");
            if(enabledFlag instanceof  Boolean) {
                this.measurementEnabledFlag = (Boolean)enabledFlag;
            }

            Object deactivatedFlag = config.extras.get("measurementDeactivated");
            if(deactivatedFlag instanceof Boolean) {
                this.measurementDeactivatedFlag = (Boolean)deactivatedFlag;
            }
        }
        FlagBase.registerContext(context);

        clock = Services.Clock.instance;
        stopCallbacks = clock;
        Long timestamp = settings.installTime;
        sessionStartTime = timestamp != null ? timestamp.longValue()
                : ((Services.Clock)clock).currentTime();

        // From here each component is created and loaded or started before the next. A getter
        // reached during construction for a field not yet assigned finds null and throws
        // "Component not created".
        appStore = new AppStore(this);
        this.config = appStore;
        this.settings = appStore;
        eventStore = appStore;
        policy = appStore;
        MeasurementPrefs appMeasurementPrefs = new MeasurementPrefs(this);
        appMeasurementPrefs.load();
        appComponent = appMeasurementPrefs;

        this.eventCollector = new Logger2(this);
        eventCollector.load();

        permissionHelper = new HashUtils(this);
        permissionHelper.load();

        scheduler = new Scheduler(this);
        scheduler.load();

        this.logger = new EventLogger(this);

        uploader = new SessionManager(this);
        uploader.start();
        controller = new AppMeasurementImpl(this);
        controller.start();
        activityComponent = new SessionComponent(this);
        activityComponent.start();
        storage = new HttpFetcher(this);
        storage.load();
        exceptionReporter = new TaskScheduler(this);
        exceptionReporter.load();
        boolean measurementDisabledByClient;
        // True when there is no config or its sessionTimeout is 0; for example, a timeout of 30000
        // gives false, and no lifecycle callbacks are registered.
        if(config != null && config.sessionTimeout != 0L) {
            measurementDisabledByClient = false;
        } else {
            measurementDisabledByClient = true;
        }

        if(context.getApplicationContext() instanceof Application) {
            AppMeasurementImpl impl = getController();
            // getController requires the controller to be initialized, which controller.start()
            // above must have done.
            if(impl.controller.context.getApplicationContext() instanceof Application) {
                Application application = (Application)impl.controller.context.getApplicationContext();
                if(impl.consentSettingsListener == null) {
                    impl.consentSettingsListener = new ConsentSettingsListener(impl, null);
                }

                if(measurementDisabledByClient) {
                    // Unregistering first keeps the listener from being added twice if it was
                    // already registered.
                    application.unregisterActivityLifecycleCallbacks(impl.consentSettingsListener);
                    application.registerActivityLifecycleCallbacks(impl.consentSettingsListener);
                    impl.getLogger().verboseLog.log("Registered activity lifecycle callback");
                }
            }
        } else {
            this.getLogger().warnLog.log("Application context is not an Application");
        }

        // The worker finishes setup later; until then appSettings, metadataStore, networkStore,
        // eventDispatcher and configLoader are null, and their checked getters throw.
        exceptionReporter.submit(new InitTask(this, settings));
    }

    /**
     * Volatile so the unlocked first check in getInstance sees a fully published instance.
     */
    public static volatile MeasurementManager instance;

    public static MeasurementManager getInstance(
            Context ctx, Settings config, Long installTime) {
        // A config missing its thread checker or logger reference is rebuilt from its ids, timeout
        // and extras, with those two arguments null.
        if (config != null && (config.threadChecker == null || config.loggerRef == null)) {
            config = new Settings(config.appId, config.sessionTimeout,
                    config.appInstanceId, config.firebaseInstanceId, null, null, config.extras);
        }

        ParcelWriter.checkNotNull(ctx);
        ParcelWriter.checkNotNull(ctx.getApplicationContext());

        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each building a manager.
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    MeasurementSettings settings  = new MeasurementSettings(ctx, config, installTime);
                    instance = new MeasurementManager(settings);
                }
            }
        } else if (config != null && (config.extras != null) &&
                config.extras.containsKey("dataCollectionDefaultEnabled")) {
            instance.setDataCollectionEnabled(config.extras.getBoolean("dataCollectionDefaultEnabled"));
        }

        return instance;


    }


    /**
     * The alias getters below delegate to checked getters and throw in the same cases.
     */
    public final TaskScheduler getTaskExecutor() {
        return getConfig();
    }

    public final AdIdInfoHolder getAdIdHolder() {
        return getNetworkStore();
    }

    public final MeasurementPrefs getTransport() {
        return getAppComponent();
    }

    public final MeasurementPrefs getComponents() {
        return getAppComponent();
    }

    public final HashUtils getEventFactory() {
        return getPermissionHelper();
    }

    /**
     * Always throws, through rejectClientCall.
     */
    public final void verifyState() {
        rejectClientCall();
    }

    public static void ensureInitialized(Initializable component) {
        validateComponentInitialized(component);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        this.dataCollectionEnabled = enabled;
    }

    /**
     * Reads the initialized field directly, while validateComponentReady asks isInitialized() and
     * validateComponentCreated checks only for null.
     */
    public static void validateComponentInitialized(Initializable component) {
        if(component == null) {
            throw new IllegalStateException("Component not created");
        } else {
            if(!component.initialized) {
                String className = String.valueOf(component.getClass());
                // The first argument sizes the result: 27 is the length of the fixed prefix.
                throw new IllegalStateException(Strings.Helpers.concatTwo(className.length() + 27, "Component not initialized: ", className));
            }
        }
    }

    public static void validateComponentReady(
            InitializableComponent initializableComponent) {
        if (initializableComponent == null) {
            throw new IllegalStateException("Component not created");
        } else if (!initializableComponent.isInitialized()) {
            String className = String.valueOf(initializableComponent.getClass());
            throw new IllegalStateException(Strings.Helpers.concatTwo(className.length() + 27,
                    "Component not initialized: ", className));
        }
    }

    public static void validateComponentCreated(ComponentBase componentBase) {
        if (componentBase == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final boolean isDataCollectionEnabled() {
        return this.dataCollectionEnabled != null && this.dataCollectionEnabled;
    }

    public final boolean isAppIdMissing() {
        return TextUtils.isEmpty(this.packageName);
    }

    /**
     * The task scheduler is loaded before the volatile flag is read.
     */
    public final boolean isDataCollectionActive() {
        this.getConfig().ensureLoaded();
        return this.dataCollectionActive;
    }

    /**
     * Returns 0 when collection is allowed, otherwise the first blocking reason in order. 1 is
     * store deactivation, 2 the deactivated extra, 8 flagL with inactive collection, 3 a false
     * preference, 4 a false manifest value and 5 a false config extra. Then 6 is a platform-wide
     * disable and 7 a false data-collection default under the transient flag. For example, with no
     * preference, no manifest entry and measurementEnabledFlag false, the result is 5.
     */
    public final int getConsentStatus() {
        this.getConfig().ensureLoaded();
        if (this.appStore.isDeactivated()) {
            return 1;
        } else {
            Boolean deactivatedFlag = measurementDeactivatedFlag;
            if (deactivatedFlag != null && deactivatedFlag) {
                return 2;
            } else {
                ThreadAssertions.ensureMainThread();
                if (this.appStore.isEnabled(ClientHost.flagL) && !this.isDataCollectionActive()) {
                    return 8;
                } else {
                    Boolean prefsEnabled = this.getAppComponent().getMeasurementEnabled();
                    Boolean manifestEnabled = prefsEnabled;
                    // The first source that holds a value decides: preferences, then the manifest
                    // key, then the config extra.
                    if (prefsEnabled == null) {
                        manifestEnabled = this.appStore.readBoolean("firebase_analytics_collection_enabled");
                        if (manifestEnabled == null) {
                            if (measurementEnabledFlag == null) {
                                if (Platform.isCollectionDisabled()) {
                                    return 6;
                                }

                                // A null default, or the transient flag off, falls through to 0.
                                if (this.appStore.isEnabled(ClientHost.transientFlag) && dataCollectionEnabled != null) {
                                    return dataCollectionEnabled
                                            ? 0
                                            : 7;
                                }

                                return 0;
                            }

                            return measurementEnabledFlag
                                    ? 0
                                    : 5;
                        }

                        if (manifestEnabled) {
                            return 0;
                        }

                        return 4;
                    } else {
                        if (!prefsEnabled) {
                            return 3;
                        }

                        return 0;
                    }
                }
            }
        }
    }

    public final boolean isConsentGranted() {
        return this.getConsentStatus() == 0;
    }

    /**
     * Throws until InitTask has run. The checks are redone only when nothing is cached, when no
     * check has run yet, or when the cached result is false and more than 1000 ms have passed; a
     * cached true is kept. For example, false at t=0 is returned as is at t=500 and rechecked at
     * t=1500.
     */
    public final boolean isNetworkReachable() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        } else {
            this.getConfig().ensureLoaded();
            Boolean allowed = measurementAllowed;
            boolean result = false;
            if (allowed == null ||
                    this.lastPermissionCheckTime == 0L ||
                    !(allowed) && Math.abs(((Services.Clock)this.clock).now() - this.lastPermissionCheckTime) > 1000L) {
                // The check time is stored before the checks run, so a failing check still starts
                // the 1000 ms wait.
                this.lastPermissionCheckTime = ((Services.Clock)this.clock).now();
                result = getPermissionHelper().hasPermission("android.permission.INTERNET");
                boolean fallback = false;
                // Both permissions are required. After that it passes if the network is active, or
                // the store reports consent, or the receivers are registered and checkConnectivity
                // succeeds.
                if (result) {
                    if (!getPermissionHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        result = false;
                    } else if (!Connectivity.NetworkInfo.forContext(this.context).isActive() &&
                            !this.appStore.hasConsent() &&
                            (!Receivers.isRegistered(this.context) || !HashUtils.checkConnectivity(this.context))) {
                        result = false;
                    } else {
                        result = true;
                    }
                }

                this.measurementAllowed = result;
                // A reachable result must also match the client id, client secret and scope hash;
                // failing that, it stands only when the client secret is non-empty.
                if (this.measurementAllowed) {
                    HashUtils helper = getPermissionHelper();
                    AppSettings settings = this.getAppSettings();
                    settings.loadIfNeeded();
                    String clientId = settings.clientId;
                    settings = this.getAppSettings();
                    settings.loadIfNeeded();
                    String clientSecret = settings.clientSecret;
                    settings = this.getAppSettings();
                    settings.loadIfNeeded();
                    if (!helper.matches(clientId, clientSecret, settings.scopeHash)) {
                        settings = this.getAppSettings();
                        settings.loadIfNeeded();
                        result = fallback;
                        if (!TextUtils.isEmpty(settings.clientSecret)) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }

                    this.measurementAllowed = result;
                }
            }

            // Returns the cached value when no recheck was due.
            return this.measurementAllowed;
        }
    }

    // Getters

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final ThreadChecker getStorage() {
        return contextWrapper;
    }

    /**
     * Throws until the logger is initialized, so logging during early construction fails.
     */
    @Override
    public final Logger2 getLogger() {
        validateComponentReady(this.eventCollector);
        return this.eventCollector;
    }

    @Override
    public final Services.Cache getClock() {
        return clock;
    }

    public final HashUtils getPermissionHelper() {
        validateComponentCreated(this.permissionHelper);
        return this.permissionHelper;
    }

    public final void rejectClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    public final Scheduler getScheduler() {
        validateComponentCreated(this.scheduler);
        return this.scheduler;
    }

    public final AppStore getAppStore() {
        return appStore;
    }

    public final AppMeasurementImpl getController() {
        validateComponentInitialized(this.controller);
        return this.controller;
    }

    public final SessionComponent getActivityComponentOrThrow() {
        validateComponentInitialized(this.activityComponent);
        return this.activityComponent;
    }

    public final HttpFetcher getActivityComponent() {
        validateComponentReady(this.storage);
        return this.storage;
    }

    @Override
    public final TaskScheduler getConfig() {
        validateComponentReady(exceptionReporter);
        return this.exceptionReporter;
    }

    public final AdIdInfoHolder getNetworkStore() {
        validateComponentInitialized(this.networkStore);
        return this.networkStore;
    }

    public final ChunkDescriptorCall getEventDispatcher() {
        validateComponentReady(this.eventDispatcher);
        return this.eventDispatcher;
    }

    public final SessionManager getUploader() {
        validateComponentInitialized(this.uploader);
        return this.uploader;
    }

    /**
     * Unchecked: returns null until InitTask has run.
     */
    public final ConfigLoader getConfigLoader() {
        return this.configLoader;
    }

    public final MeasurementPrefs getAppComponent() {
        validateComponentCreated(this.appComponent);
        return this.appComponent;
    }

    public final MetadataStore getMetadataStore() {
        validateComponentInitialized(this.metadataStore);
        return this.metadataStore;
    }

    /**
     * Checks only that the logger exists, not that it is initialized.
     */
    public final EventLogger getLogger2() {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }

        return this.logger;
    }

    public final AppSettings getAppSettings() {
        validateComponentInitialized(appSettings);
        return appSettings;
    }

    /**
     * Runs on the worker once the manager is made: makes the components that need the others
     * (settings, metadata, the service connection, the dispatcher, the install referrer) and then
     * brings the measurement state up to date.
     */
    public static final class InitTask implements Runnable {
        public final MeasurementManager manager;
        public final MeasurementSettings settings;

        public InitTask(MeasurementManager manager, MeasurementSettings settings) {
            this.manager = manager;
            this.settings = settings;
        }

        @Override
        public final void run() {
            MeasurementManager manager = this.manager;
            // Each component is started before it is assigned to the manager, so its checked
            // getter only finds a started component.
            AppSettings appSettings = new AppSettings(manager);
            appSettings.start();
            manager.appSettings = appSettings;
            MetadataStore metadataStore = new MetadataStore(manager);
            metadataStore.start();
            manager.metadataStore = metadataStore;
            AdIdInfoHolder networkStore = new AdIdInfoHolder(manager);
            networkStore.start();
            manager.networkStore = networkStore;
            ChunkDescriptorCall eventDispatcher = new ChunkDescriptorCall(manager);
            eventDispatcher.load();
            manager.eventDispatcher = eventDispatcher;
            manager.configLoader = new ConfigLoader(manager);
            manager.getLogger().infoLog.log("App measurement initialized, version", 33025L);
            // A count mismatch is only logged; setup continues.
            if (manager.activeCount.get() != manager.restartCount) {
                manager.getLogger().errorLog.log("Not all components initialized", manager.activeCount.get(), manager.restartCount);
            }
            // Set before the state update, so any check on initialized made from there on passes.
            manager.initialized = true;
            manager.getController().updateMeasurementState();
        }
    }
}
