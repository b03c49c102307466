/*
 * Mutable holder that gathers the options for one ad request: targeting data such as keywords,
 * location and birthday, extras bundles, refresh, count and timeout limits, and test device ids.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AdRequestParams {
    public Date birthday;
    public final Bundle customExtras = new Bundle();
    /**
     * Keyed by extras class, so there is at most one extras object per class.
     */
    public final HashMap<Class<? extends AdNetwork.Extras>, AdNetwork.Extras> adapterExtras = new HashMap<>();
    public final Bundle pluginExtras = new Bundle();
    public String contentUrl;
    public boolean trustedLocation;
    public final HashSet<String> excludedCategories = new HashSet<>();
    public Location location;
    public final HashSet<String> keywords = new HashSet<>();
    /**
     * A value of -1 means the limit is unset, and the two refresh limits use the same rule.
     */
    public int maxAdCount = -1;
    public String mediationGroup;
    public boolean manualImpressions = false;
    public int maxRefreshSeconds = -1;
    public String hostPackage;
    public int minRefreshSeconds = -1;
    public final List<String> pendingEvents = new ArrayList<>();
    public String requestAgent;
    public int timeoutMillis = 60000;
    public final HashSet<String> testDevices = new HashSet<>();

    /**
     * Adding the same id twice has no effect, because the ids are kept in a set.
     */
    public final void addTestDevice(String str) {
        this.testDevices.add(str);
    }
}
