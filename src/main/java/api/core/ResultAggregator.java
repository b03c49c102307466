package api.core;

import api.AvailabilityException;
import androidx.collection.ArrayMap;
import app.core2.ApiMessage;
import java.util.Map;
import async.tasks.TaskCompletionSource;

/**
 * Class to Aggregate all the Result from the ClientApi.
 */
public final class ResultAggregator {
    /**
     * Count of results still expected; the task completes when it reaches zero.
     */
    public int remaining;
    public TaskCompletionSource<Map<ApiKey<?>, String>> callback;
    public ArrayMap<ApiKey<?>, ApiMessage> results;
    public ArrayMap<ApiKey<?>, String> errors;
    public boolean hasFailure;

    /**
     * Records the Result in the Aggregator Map.
     *
     * @param key    Key to identify client results.
     * @param result Result to be added to the Map.
     */
    public final void recordResult(ApiKey<?> key, ApiMessage result, String error) {
        results.put(key, result);
        errors.put(key, error);
        // Every call counts down, including a repeat for a key already recorded.
        remaining--;
        if (!result.isSuccess()) {
            hasFailure = true;
        }

        // Only the call that brings the count to exactly zero completes the task.
        if (remaining == 0) {
            if (hasFailure) {
                // One failed result is enough to fail the task, carrying every result collected.
                callback.task.setException(new AvailabilityException(results));
            } else {
                callback.task.setResult(errors);
            }
        }
    }
}
