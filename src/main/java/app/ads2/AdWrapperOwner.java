package app.ads2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The types that the SDK hands a mediation adapter (its request's targeting, its load callback). */
public final class AdWrapperOwner {
    private AdWrapperOwner() {
    }

    /** What an adapter may read of the ad request that it loads for. */
    public interface RequestInfo {
        int getAge();

        Date getBirthday();

        Location getLocation();

        boolean isRestricted();

        boolean isConsent();

        Set<String> getInterests();

        int getGender();
    }

    /** An adapter's load callback: a failed load hands on its message. */
    public interface Callback<AdT, ListenerT> {
        void deliver(String message);
    }

    /** A mediation adapter, as its listener (PlatformListenerAdapter) wraps it for the remote callbacks. */
    public interface Wrapper {
    }
}
