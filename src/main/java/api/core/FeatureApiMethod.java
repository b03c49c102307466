package api.core;

import app.core2.int__2;
import api.core.if__2;

public abstract class FeatureApiMethod extends ApiMethod {
    /**
     * The connection is passed in, so the returned features may vary per connection.
     */
    public abstract int__2[] getFeatures(if__2.do__2<?> connection);

    public FeatureApiMethod(int requestCode) {
        super(requestCode);
    }
}
