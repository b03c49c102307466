package app.config2;

import android.os.Bundle;
import android.os.Parcel;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** What a client tells the measurement service when it connects, as a parcel (ConfigCreator reads it). */
public class Config extends ParcelableBase {
    public static final ConfigCreator CREATOR = new ConfigCreator();

    public final long clientVersion;
    public final long moduleVersion;
    public final boolean dynamiteOlder;
    public final String origin;
    public final String packageName;
    public final String instanceId;
    public final Bundle extras;

    public Config(long clientVersion, long moduleVersion, boolean dynamiteOlder, String origin, String packageName,
            String instanceId, Bundle extras) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.dynamiteOlder = dynamiteOlder;
        this.origin = origin;
        this.packageName = packageName;
        this.instanceId = instanceId;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, clientVersion);
        ParcelWriter.writeLong(parcel, 2, moduleVersion);
        ParcelWriter.writeBoolean(parcel, 3, dynamiteOlder);
        ParcelWriter.writeString(parcel, 4, origin, false);
        ParcelWriter.writeString(parcel, 5, packageName, false);
        ParcelWriter.writeString(parcel, 6, instanceId, false);
        ParcelWriter.writeBundle(parcel, 7, extras, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
