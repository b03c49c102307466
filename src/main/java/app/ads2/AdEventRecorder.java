/*
 * Turns ad lifecycle callbacks into AdEventType entries on one ClientSession. Each callback either
 * logs one event, or first updates the session with an object wrapping its argument and then logs.
 * The constructor logs AD_REQUEST straight away, plus REQUEST_IS_PREFETCH when a FlagHolder is
 * given, so every recorder's log begins with a request entry. Besides the session, the only state
 * is firstClickRecorded, which reset() reads and sets under the object lock to tell the first call
 * from later ones.
 */
package app.ads2;

public final class AdEventRecorder implements Callback9, ShutdownHook, Event,
    ResponseCallback2, AdEventCallback, Resettable {

    /**
     * The one session that every callback of this recorder writes to; being final, it cannot be
     * swapped after construction.
     */
    public final ClientSession eventLogger;
    /**
     * Starts false and becomes true on the first reset(). Nothing clears it, so every later
     * reset() logs AD_SUBSEQUENT_CLICK.
     */
    public boolean firstClickRecorded = false;

    public AdEventRecorder(ClientSession eventLogger, FlagHolder flagHolder) {
        this.eventLogger = eventLogger;
        // Because this logging runs in the constructor, AD_REQUEST is recorded before any callback
        // can fire.
        eventLogger.log(AdEventType.AD_REQUEST);
        if (flagHolder != null) {
            eventLogger.log(AdEventType.REQUEST_IS_PREFETCH);
        }
    }

    @Override
    public final void onFocusChanged(boolean focused) {
        ClientSession logger = eventLogger;
        // true logs the SUCCEEDED cache-hit event and false logs the FAILED one, so each call
        // writes exactly one entry.
        AdEventType event = focused ? AdEventType.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED
            : AdEventType.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED;
        logger.log(event);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        ClientSession logger = eventLogger;
        // Same one-event-per-call mapping as onFocusChanged, here to the cache-key SUCCEEDED or
        // FAILED events.
        AdEventType event = visible ? AdEventType.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED
            : AdEventType.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED;
        logger.log(event);
    }

    @Override
    public final synchronized void reset() {
        // The method is synchronized, so two concurrent calls cannot both read false and both log
        // AD_FIRST_CLICK. For example, three calls log first, subsequent, subsequent.
        if (!firstClickRecorded) {
            eventLogger.log(AdEventType.AD_FIRST_CLICK);
            firstClickRecorded = true;
        } else {
            eventLogger.log(AdEventType.AD_SUBSEQUENT_CLICK);
        }
    }

    @Override
    public final void onResult(AppEventData appEventData) {
        ClientSession session;
        AdEventType eventType;
        // Codes 1 to 7 each map to one specific failure event. Any other value, including 0 or a
        // negative code, falls to the generic AD_FAILED_TO_LOAD. Every branch logs exactly once
        // and returns.
        switch (appEventData.errorCode) {
            case 1:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_INVALID_REQUEST;
                session.log(eventType);
                return;
            case 2:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_NETWORK_ERROR;
                session.log(eventType);
                return;
            case 3:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_NO_FILL;
                session.log(eventType);
                return;
            case 4:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_TIMEOUT;
                session.log(eventType);
                return;
            case 5:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_CANCELLED;
                session.log(eventType);
                return;
            case 6:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_NO_ERROR;
                session.log(eventType);
                return;
            case 7:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD_NOT_FOUND;
                session.log(eventType);
                return;
            default:
                session = this.eventLogger;
                eventType = AdEventType.AD_FAILED_TO_LOAD;
                session.log(eventType);
                return;
        }
    }

    @Override
    public final void onMediaStarted(ModuleRegistry registry) {
        // The session is updated with an EventSink around the registry before the event is logged.
        // onMediaError and onMediaEnded repeat this update-then-log order with SignalConsumer and
        // CacheEntrySink.
        eventLogger.update(new EventSink(registry));
        eventLogger.log(AdEventType.REQUEST_PREFETCH_INTERCEPTED);
    }

    /**
     * Does nothing: the request info is not read and no event is logged.
     */
    @Override
    public final void onSuccess(AdRequestInfoParcel requestInfo) {
    }

    @Override
    public final void onFailure(AdRequest request) {
        // Only updates the session with a ResponseUpdater around the request; no event is logged
        // here.
        eventLogger.update(new ResponseUpdater(request));
    }

    @Override
    public final synchronized void onShutdown() {
        // Logs AD_IMPRESSION while holding the object lock, the same lock that reset() takes.
        eventLogger.log(AdEventType.AD_IMPRESSION);
    }

    @Override
    public final void onLoaded() {
        eventLogger.log(AdEventType.AD_LOADED);
    }

    @Override
    public final void onMediaError(ModuleRegistry registry) {
        eventLogger.update(new SignalConsumer(registry));
        // Updates the session with a SignalConsumer, then logs REQUEST_LOADED_FROM_CACHE.
        eventLogger.log(AdEventType.REQUEST_LOADED_FROM_CACHE);
    }

    @Override
    public final void onMediaEnded(ModuleRegistry registry) {
        eventLogger.update(new CacheEntrySink(registry));
        eventLogger.log(AdEventType.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void onMediaPaused() {
        // Logs a single event and does not update the session.
        eventLogger.log(AdEventType.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
    }
}
