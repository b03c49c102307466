/*
 * An immutable set of load limits and flags. The only constructor sets every numeric limit to
 * Integer.MAX_VALUE and every flag to true, so every instance holds the same values. Value
 * equality is defined over the fields, but hashing is not.
 */
package app.ads2;

import android.text.TextUtils;

public final class LoadOptions {
    public final int maxSize;
    public final boolean isStrict;
    public final int maxWidth;
    public final boolean isEnabled;
    public final boolean allowsGzip;
    public final int maxHeight;
    public final boolean allowsCache;
    public final int minRetries;
    public final int maxRetries;

    /**
     * The defaults are no cap on size, width, height or retries (Integer.MAX_VALUE), with every
     * flag switched on.
     */
    public LoadOptions() {
        super();
        this.isEnabled = true;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.maxSize = Integer.MAX_VALUE;
        this.allowsGzip = true;
        this.allowsCache = true;
        this.minRetries = Integer.MAX_VALUE;
        this.maxRetries = Integer.MAX_VALUE;
        this.isStrict = true;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        // This is an exact class match, so only another LoadOptions can compare equal.
        if(object == null || (LoadOptions.class != object.getClass())) {
            return false;
        }

        LoadOptions other = (LoadOptions) object;
        // All nine fields are compared. Because the constructor fixes each one, any two instances
        // compare equal here.
        if(this.isEnabled == other.isEnabled && (this.maxWidth == other.maxWidth) &&
                (this.maxHeight == other.maxHeight) &&
                (this.allowsGzip == other.allowsGzip) &&
                (this.allowsCache == other.allowsCache) &&
                (this.isStrict == other.isStrict) &&
                (this.minRetries == other.minRetries) &&
                (this.maxRetries == other.maxRetries) &&
                (this.maxSize == other.maxSize) &&
                (TextUtils.equals(null, null)) &&
                (TextUtils.equals(null, null))) {
            return true;
        }

        return false;
    }

    // Hashing is not supported.
    @Override
    public final int hashCode() {
        throw null;
    }

}
