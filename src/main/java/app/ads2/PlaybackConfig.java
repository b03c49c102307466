package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import safeparcel.ParcelWriter;

/**
 * The ad's Safe Browsing settings (SafeBrowsingManager's config), a versioned parcel of two
 * strings, four flags and two string lists (fields 2 to 9), read back by PlaybackConfigCreator:
 * where reports go (reportUrl, also the bridge's page) and the client host they name, whether Safe
 * Browsing is on, which outcomes are reported, and the request headers that reports leave out.
 */
public final class PlaybackConfig extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<PlaybackConfig> CREATOR = new PlaybackConfigCreator();

    public final String reportUrl;
    public final String host;
    public final boolean enabled;
    public final boolean reportOnMatch;
    public final List<String> sensitiveHeaderNames;
    public final boolean reportOnScreenshot;
    public final boolean reportOnNoMatch;
    public final List<String> stringList;
    public final String bridgeUrl;

    public PlaybackConfig(String reportUrl, String host, boolean enabled, boolean reportOnMatch,
                          List<String> sensitiveHeaderNames, boolean reportOnScreenshot, boolean reportOnNoMatch,
                          List<String> stringList) {
        this.reportUrl = reportUrl;
        this.host = host;
        this.enabled = enabled;
        this.reportOnMatch = reportOnMatch;
        this.sensitiveHeaderNames = sensitiveHeaderNames;
        this.reportOnScreenshot = reportOnScreenshot;
        this.reportOnNoMatch = reportOnNoMatch;
        this.stringList = stringList;
        this.bridgeUrl = reportUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, reportUrl, false);
        ParcelWriter.writeString(parcel, 3, host, false);
        ParcelWriter.writeBoolean(parcel, 4, enabled);
        ParcelWriter.writeBoolean(parcel, 5, reportOnMatch);
        ParcelWriter.writeStringList(parcel, 6, sensitiveHeaderNames, false);
        ParcelWriter.writeBoolean(parcel, 7, reportOnScreenshot);
        ParcelWriter.writeBoolean(parcel, 8, reportOnNoMatch);
        ParcelWriter.writeStringList(parcel, 9, stringList, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
