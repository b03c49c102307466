/*
 * Immutable value holder for a client version string and two flags about advertising id retrieval
 * and Play services availability. equals, hashCode and toString are all value-based. Two instances
 * are equal when all three fields match, and hashCode mixes the same three fields, so equal
 * instances hash alike.
 */
package app.ads2;

import app.text.Strings;

public final class AdShieldOptions extends BaseOptions {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, EmptyMarker4 unused) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof BaseOptions)) {
                return false;
            } else {
                AdShieldOptions otherSr;
                // Compares field by field; clientVersion must be non-null here, since equals is
                // called on it.
                if (!this.clientVersion.equals((otherSr=(AdShieldOptions)other).clientVersion) || this.shouldGetAdvertisingId != otherSr.shouldGetAdvertisingId || this.isGooglePlayServicesAvailable != otherSr.isGooglePlayServicesAvailable) {
                    isEqual = false;
                }

                return isEqual;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003. Booleans contribute 1231 for true
        // and 1237 for false, the values Boolean.hashCode uses; the negated test on the second
        // flag still maps true to 1231.
        return (((this.clientVersion.hashCode() ^ 1000003) * 1000003 ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003 ^ (!this.isGooglePlayServicesAvailable ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        String version = this.clientVersion;
        boolean getAdvertisingId = this.shouldGetAdvertisingId;
        boolean playServicesAvailable = this.isGooglePlayServicesAvailable;
        StringBuilder builder;
        (builder = new StringBuilder(Strings.Helpers.lengthOffset(version, 99))).append("AdShield2Options{clientVersion=").append(version).append(", shouldGetAdvertisingId=").append(getAdvertisingId).append(", isGooglePlayServicesAvailable=").append(playServicesAvailable).append("}");
        return builder.toString();
    }
}
