/*
 * Keeps weakly held pending results and task sources, each with a boolean flag, and force-fails
 * them on sign-out or connection loss. failAll fails every entry with CONNECTION_LOST, cancelAll
 * uses the sign-out status, and both go through failPending.
 */
package api.core;

import async.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.common.StatusResultHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResultTracker {
    /**
     * Fails only the entries flagged true, with the sign-out status.
     */
    public final void cancelAll() {
        failPending(false, GoogleApiManager.signOutStatus);
    }

    /**
     * Weak keys let an entry disappear once its result is otherwise unreachable; the synchronized
     * wrapper guards single operations, not iteration.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap<>());

    // Fails every tracked result and listener, or only those flagged true unless includeAll is set.
    public final void failPending(boolean includeAll, Status failStatus) {
        Map<BasePendingResult<?>, Boolean> resultsCopy;
        // Snapshots are taken under each map's own lock, so the failing calls run without the lock
        // held and can touch the maps without a ConcurrentModificationException.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        Map<TaskCompletionSource<?>, Boolean> listenerCopy;
        synchronized (pendingListeners) {
            listenerCopy = new HashMap<>(pendingListeners);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> boolEntry : resultsCopy.entrySet()) {
            if (!includeAll && !boolEntry.getValue()) {
                continue;
            }
            boolEntry.getKey().forceFailureUnlessReady(failStatus);
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> boolEntry : listenerCopy.entrySet()) {
            if (!includeAll && !boolEntry.getValue()) {
                continue;
            }
            TaskCompletionSource<?> taskSource = boolEntry.getKey();
            // Task sources fail with a StatusResultHolder wrapping the status rather than the raw
            // status.
            StatusResultHolder statusResultHolder = new StatusResultHolder(failStatus);
            taskSource.task.trySetError(statusResultHolder);
        }
    }

    public final void failAll() {
        failPending(true, ConnectionStatus.CONNECTION_LOST);
    }
}
