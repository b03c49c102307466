/*
 * Looks up the advertising ID and its limit-tracking flag through Api.getInfo and caches the pair
 * until an expiry time. fetchIfAllowed gates that lookup on consent, and getHashedAdId turns the
 * ID into hex. Both paths go through requestAdIdInfo, which alone writes the three cache fields.
 */
package app.analytics;

import android.util.Pair;

import adid.Api;
import app.config2.ThreadAssertions;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import Services.Clock;

public final class AdIdFetcher extends Component {
    public AdIdFetcher(Supplier supplier) {
        super(supplier);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Deprecated
    public final String getHashedAdId(String adTrackingPref) {
        ensureReady();

        String adId = requestAdIdInfo(adTrackingPref).first;
        MessageDigest hash = HashUtils.getDigest();
        if (hash == null) return null;

        return String.format(Locale.US, "%032X", new BigInteger(1, hash.digest(adId.getBytes())));
    }

    public final Pair<String, Boolean> fetchIfAllowed(String adIdValue, ConsentStatus consentStatus) {
        ThreadAssertions.assertNotMainThread();

        // With consent mode on but no consent, the cache is neither read nor refreshed.
        if (controller.eventStore.isConsentGranted(Constants.CONSENT_MODE) && !consentStatus.isGranted()) {
            // Return empty ID if in Consent Mode and no consent given
            return new Pair<>("", false);
        } else {
            // Otherwise, supply ID normally
            return requestAdIdInfo(adIdValue);
        }
    }

    /**
     * cachedAt holds an expiry time, not a fetch time.
     */
    public long cachedAt;
    public String cachedAdId;
    public boolean cachedLat;

    @Deprecated
    public final Pair<String, Boolean> requestAdIdInfo(String adTrackingPref) {
        ensureReady();

        long nowMs = ((Clock) controller.stopCallbacks).currentTime();
        if (cachedAdId == null || nowMs >= cachedAt) {
            // First, reset so that whatever we do next will update cache expiration
            cachedAt = controller.eventStore.getLastUploadTime(adTrackingPref) + nowMs;

            // Then actually attempt to cache the AdID
            try {
                Api.Info ad = Api.getInfo(controller.configStore);
                cachedAdId = ad.id;
                cachedLat = ad.limitTracking;

                // An empty string instead of null keeps the check above from refetching on every
                // call.
                if (cachedAdId == null) cachedAdId = "";
            } catch (Exception ex) {
                getLogger().log.error("Unable to get advertising id", ex);
                // cachedLat keeps its earlier value here.
                cachedAdId = "";
            }
        }

        // Finally, always return an AdID
        return new Pair<>(cachedAdId, cachedLat);
    }
}
