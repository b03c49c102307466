/*
 * Keeps an open time and a close time for a listener and exports both in a Bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class TimingRecord {
    public final TimingListener listener;
    public long openTime;
    public long closeTime;

    public TimingRecord(TimingListener listener) {
        this.listener = listener;
        // -1 stands for a time not yet recorded and is exported unchanged.
        this.openTime = -1L;
        this.closeTime = -1L;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("topen", openTime);
        bundle.putLong("tclose", closeTime);
        return bundle;
    }
}
