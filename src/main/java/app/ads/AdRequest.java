package app.ads;

import android.os.Bundle;

/**
 * An ad request; extras holds what is sent for it.
 */
public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }

    /** Builds a request. */
    public static class Builder {
        public final Bundle extras = new Bundle();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
