/*
 * API method that drops a listener registration, found by its TaggedKey, from a connection's
 * sub-client map and completes a Boolean task. doExecute removes the key, and when nothing was
 * stored under it the task gets false. getFeatures looks up the same key and returns null when it
 * is absent.
 */
package api.core;

import api.common.ApiDefinition;
import app.core2.Feature;
import async.tasks.TaskCompletionSource;

/**
 * Listener Removal API Method.
 */
public final class ListenerRemoval extends TaskApiMethod<Boolean> {
    /**
     * Matches registrations by holder identity plus an equal id, as TaggedKey.equals defines.
     */
    public final TaggedKey<?> key;

    public ListenerRemoval(TaggedKey<?> key, TaskCompletionSource<Boolean> source) {
        super(4, source);
        this.key = key;
    }

    /**
     * Removes the registration for the key from the connection; reports false when none was registered.
     */
    @Override
    public final void doExecute(GoogleApiManager.ApiConnection<?> connection) {
        // remove tests and deletes in one step, so removing the same key a second time takes the
        // false branch.
        if (connection.subClients.remove(key) != null) {
            ApiDefinition.Client client = connection.client;
            TaskCompletionSource<Boolean> source = completionSource;
            throw null;
        } else {
            completionSource.trySetResult(false);
        }

    }

    @Override
    public final void notifyTracker(ResultTracker tracker, boolean succeeded) {

    }

    @Override
    public final Feature[] getFeatures(GoogleApiManager.ApiConnection<?> connection) {
        if (connection.subClients.get(key) != null) {
            throw null;
        }
        return null;
    }

}
