/*
 * Adds to ApiMethod an abstract query for the Feature array tied to a given connection.
 */
package api.core;

import app.core2.Feature;

public abstract class FeatureApiMethod extends ApiMethod {
    public abstract Feature[] getFeatures(GoogleApiManager.ApiConnection<?> connection);

    public FeatureApiMethod(int requestCode) {
        super(requestCode);
    }
}
