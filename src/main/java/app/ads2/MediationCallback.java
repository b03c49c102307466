/*
 * Declares a single callback through which a MediationResult is delivered.
 */
package app.ads2;

import mediation.MediationResult;

public interface MediationCallback {
    void onResult(MediationResult result);
}
