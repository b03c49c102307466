package app.ads2;

import android.content.Context;

import java.io.IOException;

/** The advertising id's settings as the SDK's files reach them, read through the advertising id service (adid.Api). */
public final class AdIdentity {
    private AdIdentity() {
    }

    public static final class AdvertisingId {
        public final boolean limitAdTracking;

        public AdvertisingId(boolean limitAdTracking) {
            this.limitAdTracking = limitAdTracking;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }

        /** The device's advertising id settings; where they can't be read, ad tracking counts as limited. */
        public static AdvertisingId getAdvertisingInfo(Context context) {
            try {
                return new AdvertisingId(adid.Api.getInfo(context).limitTracking);
            } catch (IOException e) {
                return new AdvertisingId(true);
            }
        }
    }
}
