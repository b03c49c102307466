package app.ads2;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/**
 * Returns the future from AppServices.Logger2.immediateFuture for a null location; appInfo is not
 * used.
 */
public final class LocationSignalProvider implements LocationSource {
    public final ListenableFuture<Location> getLocation(
        final ApplicationInfo appInfo
    ) {
        return AppServices.Logger2.immediateFuture(null);
    }
}
