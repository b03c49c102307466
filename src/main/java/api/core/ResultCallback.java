package api.core;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A callback interface receiving a pending result.
 */
public interface ResultCallback {
    /**
     * Takes a pending result of any result type.
     */
    void onResult(BasePendingResult<?> result);
}
