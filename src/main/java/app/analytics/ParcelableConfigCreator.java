/*
 * Rebuilds ParcelableConfig objects from a Parcel written by ParcelableConfig.writeToParcel. Each
 * field starts at a default, then a loop reads field headers up to the object's end position,
 * stores each known ID into its local and skips unknown ones, so fields may come in any order and
 * missing ones keep their defaults. The decoded values go to the constructor that assigns them
 * without checks.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

import java.util.ArrayList;

public final class ParcelableConfigCreator implements Parcelable.Creator<ParcelableConfig> {

    @Override
    public final ParcelableConfig createFromParcel(Parcel parcel) {
        // Defaults kept when a field is absent; some are not zero or null, such as active,
        // savedState and enabled starting true, and creationTime and throwName having their own
        // start values.
        String appId = null;
        String origin = null;
        String name = null;
        String triggerEventName = null;
        long timeToLive = 0L;
        long lastActiveTime = 0L;
        String timedOutEventName = null;
        boolean active = true;
        boolean triggerable = false;
        long creationTime = -2147483648L;
        String valueString = null;
        long expiryTime = 0L;
        long triggerTimeout = 0L;
        int priority = 0;
        boolean savedState = true;
        boolean enabled = true;
        boolean flagged = false;
        String eventName = null;
        Boolean booleanValue = null;
        long createdTime = 0L;
        ArrayList<String> eventParams = null;
        String superName = null;
        String throwName = "";
        Boolean bool2;

        // readHeaderEnd gives the position where this object's data stops, and the loop must not
        // read past it.
        int validateObjectHeader = ParcelWriter.readHeaderEnd(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field ID, and the whole header is passed on
            // to each read helper.
            switch (0xFFFF & header) {
                case 2:
                    appId = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    origin = ParcelWriter.readString(parcel, header);
                    break;
                case 4:
                    name = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    triggerEventName = ParcelWriter.readString(parcel, header);
                    break;
                case 6:
                    timeToLive = ParcelWriter.readLong(parcel, header);
                    break;
                case 7:
                    lastActiveTime = ParcelWriter.readLong(parcel, header);
                    break;
                case 8:
                    timedOutEventName = ParcelWriter.readString(parcel, header);
                    break;
                case 9:
                    active = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 10:
                    triggerable = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 11:
                    creationTime = ParcelWriter.readLong(parcel, header);
                    break;
                case 12:
                    valueString = ParcelWriter.readString(parcel, header);
                    break;
                case 13:
                    expiryTime = ParcelWriter.readLong(parcel, header);
                    break;
                case 14:
                    triggerTimeout = ParcelWriter.readLong(parcel, header);
                    break;
                case 15:
                    priority = ParcelWriter.readInt(parcel, header);
                    break;
                case 16:
                    savedState = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 17:
                    enabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 18:
                    flagged = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 19:
                    eventName = ParcelWriter.readString(parcel, header);
                    break;
                // Field 21 is the nullable Boolean: a size of 0 means null, otherwise a 4-byte int
                // is read and any non-zero value means true.
                case 21:
                    int size = ParcelWriter.readSize(parcel, header);
                    if (size == 0) {
                        bool2 = null;
                    }
                    else {
                        // checkSize compares the declared size with the 4 bytes about to be read.
                        ParcelWriter.checkSize(parcel, size, 4);
                        bool2 = Boolean.valueOf(parcel.readInt() != 0);
                    }
                    booleanValue = bool2;
                    break;
                case 22:
                    createdTime = ParcelWriter.readLong(parcel, header);
                    break;
                case 23:
                    eventParams = ParcelWriter.readStringList(parcel, header);
                    break;
                case 24:
                    superName = ParcelWriter.readString(parcel, header);
                    break;
                case 25:
                    throwName = ParcelWriter.readString(parcel, header);
                    break;
                // Unknown IDs, including 20, are skipped, so a parcel carrying extra fields can
                // still be read.
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
            }
        }
        // finishReadHeader gets the end position after the loop, matching where reading stopped.
        ParcelWriter.finishReadHeader(parcel, validateObjectHeader);
        // The argument order follows the unchecked constructor, with creationTime after
        // triggerable.
        return new ParcelableConfig(appId, origin, name, triggerEventName, timeToLive, lastActiveTime, timedOutEventName, active,
                triggerable, creationTime, valueString, expiryTime, triggerTimeout, priority, savedState, enabled, flagged,
                eventName, booleanValue, createdTime, eventParams, superName, throwName);
    }

    @Override
    public final ParcelableConfig[] newArray(int size) {
        // Required by Parcelable.Creator; every slot of the new array starts null.
        return new ParcelableConfig[size];
    }
}
