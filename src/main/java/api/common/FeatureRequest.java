package api.common;

import app.core2.Feature;

/** An API call failed: the connected service lacks a feature that it needs. */
public final class FeatureRequest extends UnsupportedOperationException {
    public final Feature feature;

    public FeatureRequest(Feature feature) {
        super("Missing " + feature);
        this.feature = feature;
    }
}
