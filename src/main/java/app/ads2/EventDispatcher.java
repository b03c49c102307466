/*
 * Sends ad URLs in one of two ways, depending on the usesEventReporting flag in the Analytics
 * config. When the flag is off, each URL goes to the UrlOpener's executor as a StringDispatchTask.
 * When it is on, the URL is stored instead as an EventRecord stamped with the current time and the
 * session id.
 */
package app.ads2;

import java.util.List;

// Dispatches urls directly, or records them as events when enabled
public final class EventDispatcher {

    public final ContextInfo2 store;

    public final UrlOpener taskRunner;

    public final Analytics config;

    public final Clock sessionInfo;

    public EventDispatcher(ContextInfo2 store, UrlOpener taskRunner,
                                 Analytics config, Clock sessionInfo) {
        this.config = config;
        this.sessionInfo = sessionInfo;
        this.store = store;
        this.taskRunner = taskRunner;
    }

    /**
     * Every URL in the list is sent with type 2.
     */
    public final void dispatchAll(List<String> urls) {
        for (String url : urls) {
            this.dispatch(url, 2);
        }
    }

    /**
     * The raw List is cast to List<String>, so a non-String element fails with ClassCastException
     * in the loop.
     */
    public final void dispatchAllWithCode(List urls, int code) {
        for (String url : (List<String>) urls) {
            this.dispatch(url, code);
        }
    }

    public final void dispatch(String name, int type) {
        // With reporting off the call returns right after queueing, so no record is stored.
        if (!this.config.usesEventReporting) {
            UrlOpener taskRunner = this.taskRunner;

            // Executes asynchronously a task for dispatching the event with the given name.
            taskRunner.executor.execute(new StringDispatchTask(taskRunner, name));
            return;
        }
        // The timestamp comes from the service locator's clock, not from sessionInfo.
        long now = ((AppServices.Clock) ServiceLocator.instance.uriResolver).now();
        EventRecord record = new EventRecord(now,  this.sessionInfo.sessionId, name, type);
        ContextInfo2 store = this.store;
        store.record(record);
    }
}
