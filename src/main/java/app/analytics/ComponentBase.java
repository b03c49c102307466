/*
 * Every accessor forwards to the manager passed in, so components built with the same manager
 * reach the same clock, logger, task scheduler and preferences. Several accessors are aliases of
 * one another. getStorage and getThreadChecker return the same object, as do getConfig and
 * getTaskExecutor, while checkReady and ensureReady run the same thread check.
 */
package app.analytics;

import android.content.Context;

/**
 * A part of the measurement code: it reaches the others through their manager (held under the
 * three names its subclasses read it by) and runs its work on the manager's worker thread.
 */
public abstract class ComponentBase implements AppComponents {
    /**
     * All five final fields hold the same manager reference and are set together in the
     * constructor.
     */
    public final MeasurementManager manager;
    public final MeasurementManager controller;
    public final MeasurementManager measurementManager;
    public final MeasurementManager components;
    public final MeasurementManager config;

    public ComponentBase(MeasurementManager manager) {
        this.manager = manager;
        this.controller = manager;
        this.measurementManager = manager;
        this.components = manager;
        this.config = manager;
    }

    /**
     * Start and stop are forwarded to the manager's task scheduler, not handled by the component
     * itself.
     */
    public void onStart() {
        manager.getConfig().onStart();
    }

    public void onStop() {
        manager.getConfig().onStop();
    }

    @Override
    public Context getContext() {
        return manager.context;
    }

    @Override
    public Services.Cache getClock() {
        return manager.clock;
    }

    @Override
    public ThreadChecker getStorage() {
        return manager.contextWrapper;
    }

    public ThreadChecker getThreadChecker() {
        return manager.contextWrapper;
    }

    @Override
    public Logger2 getLogger() {
        return manager.getLogger();
    }

    @Override
    public TaskScheduler getConfig() {
        return manager.getConfig();
    }

    public TaskScheduler getTaskExecutor() {
        return manager.getConfig();
    }

    /** Fails unless called on the measurement worker thread. */
    public void checkThread() {
        // checkReady and ensureReady below add nothing beyond this check.
        manager.getConfig().checkThread();
    }

    public void checkReady() {
        checkThread();
    }

    public void ensureReady() {
        checkThread();
    }

    public HashUtils getEventHelper() {
        return manager.getPermissionHelper();
    }

    /**
     * getIdentifier returns the manager's Scheduler, while getScheduler returns the manager
     * itself; callers must go by the return types.
     */
    public Scheduler getIdentifier() {
        return manager.getScheduler();
    }

    public MeasurementManager getScheduler() {
        return manager;
    }

    public MeasurementPrefs getMeasurementPrefs() {
        return manager.getAppComponent();
    }

    /**
     * This is the holder ConditionalPropertyTask submits its remote service call through.
     */
    public AdIdInfoHolder getAdIdHolder() {
        return manager.getNetworkStore();
    }

    public SessionComponent getSessionComponent() {
        return manager.getActivityComponentOrThrow();
    }

    public SessionManager getSessionManager() {
        return manager.getUploader();
    }

    /**
     * This reads the manager's field directly rather than calling a getter.
     */
    public AppStore getApi() {
        return manager.appStore;
    }
}
