/*
 * Holds the process-wide ads component as a lazily built singleton and declares the accessors that
 * the concrete component implements. getInstance returns the existing instance or builds one
 * through createInstance with a fixed SdkVersion, and configureInstance layers a first-set-wins
 * adapter creator on top. Under the class lock, createInstance assembles the modules into an
 * AdsComponent and publishes it to the static field. It then runs the one-time setup: flags, user
 * agent, resources, the screen and debug-logging receivers, the logger, parcel, JSON and
 * device-settings loaders, and, when flagged, the offline signals database. newRequestBuilder
 * casts this to AdsComponent, so it works only on that subclass.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdsInitializer implements AdsGraph {

    /**
     * Within this class it is read and written only while the AdsInitializer class lock is held.
     */
    public static AdsInitializer instance;

    /**
     * Creates a request builder for the given ad request info.
     *
     * @param requestInfo An ad request info parcel.
     * @param version The version passed on to the load request.
     * @return A request builder.
     */
    public final AdRequestBuilder newRequestBuilder(AdRequestInfoParcel requestInfo, int version) {
        // The info and version are bundled into a LoadRequest; the builder also gets this object
        // cast to AdsComponent, and no third argument.
        LoadRequest promisedAdRequestInfo = new LoadRequest(requestInfo, version);
        return new AdRequestBuilder((AdsComponent) this, promisedAdRequestInfo, null);
    }

    @Deprecated
    public static AdsInitializer getInstance(Context context, int version) {
        // createInstance takes the same class lock, and the lock is reentrant, so calling it from
        // here while the lock is held is allowed. Two threads can therefore never both build a
        // component.
        synchronized (AdsInitializer.class) {
            AdsInitializer current = instance;
            if (current != null) {
                return current;
            } else {
                // The SdkVersion pairs a fixed first value with the caller's version and the fixed
                // flags true, false, false.
                return createInstance(new SdkVersion(203404000, version, true, false, false),
                        context, new ClientFactoryProvider());
            }
        }
    }

    public static AdsInitializer configureInstance(Context context, AdapterCreatorInterface adapterCreator,
                           int version) {
        // compareAndSet(null, ...) keeps whichever adapter creator was stored first; a later call
        // with another creator still returns the same instance but leaves the stored creator
        // unchanged.
        AdsInitializer initializer = getInstance(context, version);
        ((AdsComponent) initializer).settingsProvider.get().adapterCreator.compareAndSet(null, adapterCreator);
        return initializer;
    }

    @Deprecated
    public static AdsInitializer createInstance(SdkVersion sdkVersion, Context context,
                           ClientFactoryModule.FactoryProvider abstractClientFactoryProvider) {
        synchronized (AdsInitializer.class) {
            // Once instance is set, the else branch returns it without repeating any of the setup
            // below, so receivers are not registered again.
            if (instance == null) {
                AppContextModule.Builder builder = new AppContextModule.Builder();
                builder.sdkVersion = sdkVersion;
                // Only a weak reference to the caller's context is kept. The application context
                // is preferred for long-lived work, falling back to the given context when
                // getApplicationContext returns null.
                builder.contextReference = new WeakReference<>(context);
                builder.applicationContext = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                AppContextModule deprecationModule = new AppContextModule(builder, null);
                ClientFactoryModule gClientFactoryModule = new ClientFactoryModule(abstractClientFactoryProvider);

                AppServices.Logger.requireModule(deprecationModule, AppContextModule.class);
                AppServices.Logger.requireModule(gClientFactoryModule, ClientFactoryModule.class);

                EmptyHolder12 holderMethodsProvider = new EmptyHolder12();
                DelegateModule delegateInstantiationModule = new DelegateModule();
                EmptyHelper emptyHelperModule = new EmptyHelper();
                AdsInitializer component = new AdsComponent(deprecationModule, gClientFactoryModule,
                        holderMethodsProvider, delegateInstantiationModule, emptyHelperModule, null);
                // The instance is published before the setup below runs; the offline signal writer
                // reads instance's executorProvider, which would fail on a null instance.
                instance = component;

                FlagKeys.initialize(context);
                AdsRuntime.ServiceLocator.instance.userAgent.setup(context, sdkVersion);
                AdsRuntime.ServiceLocator.instance.resources.load(context);

                // Each receiver is registered only once per tracker
                DeviceState.DeviceStateTracker screenStateTracker = AdsRuntime.ServiceLocator.instance.logger;
                // This receiver listens for USER_PRESENT and SCREEN_OFF, and it is registered on
                // the application context chosen above rather than on the caller's context.
                if (!screenStateTracker.screenReceiverRegistered) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.USER_PRESENT");
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    builder.applicationContext.registerReceiver(
                            new DeviceState.ScreenStateReceiver(screenStateTracker, null), filter);
                    screenStateTracker.screenReceiverRegistered = true;
                }
                // This is the same tracker object as above (both come from the locator's logger),
                // with a separate flag guarding the debug-logging receiver.
                DeviceState.DeviceStateTracker debugLoggingTracker = AdsRuntime.ServiceLocator.instance.logger;
                if (!debugLoggingTracker.debugReceiverRegistered) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.ads.intent.DEBUG_LOGGING_ENABLEMENT_CHANGED");
                    builder.applicationContext.registerReceiver(
                            new DeviceState.DebugLoggingReceiver(debugLoggingTracker, null), filter);
                    debugLoggingTracker.debugReceiverRegistered = true;
                }

                // These loaders all receive the original context passed in, not the application
                // context.
                AdsRuntime.ServiceLocator.instance.logger.load(context);
                AdsUtil.ParcelUtils.setup(context);
                AdsRuntime.ServiceLocator.instance.jsonParser.setup(context);
                AdsRuntime.ServiceLocator.instance.deviceSettings.load(context);

                // Start the offline signals database when the flag is on
                if (Globals.instance.importCache.get(FlagKeys.offlineSignals).booleanValue()) {
                    // The database executor is built from the component's executor provider, which
                    // is why instance had to be assigned first.
                    OfflineSignalWriter offlineSignalWriter = new OfflineSignalWriter(context, sdkVersion,
                            new ClientSession(new ClientKeys(context)),
                            new WritableDatabaseExecutor(new DatabaseHelper(context),
                                    ((AdsComponent) instance).executorProvider.get()));
                    try {
                        // Any exception from starting the database callback is reported and
                        // swallowed, so initialization still returns the instance. String.valueOf
                        // turns a null message into the text "null".
                        offlineSignalWriter.statsStore.execute(new DatabaseCallback2(offlineSignalWriter));
                    } catch (Exception e) {
                        AppServices.Logger.reportError("Error in offline signals database startup: "
                                .concat(String.valueOf(e.getMessage())));
                    }
                }
                return instance;
            } else {
                return instance;
            }
        }
    }

    /**
     * The accessors below are implemented by the concrete component; callers reach them through
     * the singleton instance.
     */
    public abstract ProviderHolder getSessionManager();

    public abstract RequestConfigurator getRequestConfigurator();

    public abstract ContextConfig getVersionStore();
    public abstract Executor getBackgroundExecutor();
    public abstract TaskProcessor getTaskProcessor();
    public abstract Executor getUiExecutor();
    public abstract PipelineBuilder getStorageProvider();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract RequestBuilder3 getEventBus();
    public abstract RequestConfig getSignalCollector();
    public abstract RequestBuilder2 getSettingsStore();
    public abstract MediationConfigBuilder getLoggerFactory();
    public abstract ComponentBuilder getNetworkClient();
}
