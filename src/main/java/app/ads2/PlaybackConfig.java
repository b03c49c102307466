package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import safeparcel.ParcelWriter;

/**
 * A versioned parcel of two strings, four flags and two string lists (fields 2 to 9), read back
 * by PlaybackConfigCreator.
 */
public final class PlaybackConfig extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<PlaybackConfig> CREATOR = new PlaybackConfigCreator();

    public final String videoId;
    public final String playlistId;
    public final boolean autoplay;
    public final boolean loop;
    public final List<String> videoIds;
    public final boolean ambientModeEnabled;
    public final boolean isLivePlayback;
    public final List<String> thumbnails;

    public PlaybackConfig(String videoId, String playlistId, boolean autoplay, boolean loop,
                          List<String> videoIds, boolean ambientModeEnabled, boolean isLivePlayback,
                          List<String> thumbnails) {
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.autoplay = autoplay;
        this.loop = loop;
        this.videoIds = videoIds;
        this.ambientModeEnabled = ambientModeEnabled;
        this.isLivePlayback = isLivePlayback;
        this.thumbnails = thumbnails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, videoId, false);
        ParcelWriter.writeString(parcel, 3, playlistId, false);
        ParcelWriter.writeBoolean(parcel, 4, autoplay);
        ParcelWriter.writeBoolean(parcel, 5, loop);
        ParcelWriter.writeStringList(parcel, 6, videoIds, false);
        ParcelWriter.writeBoolean(parcel, 7, ambientModeEnabled);
        ParcelWriter.writeBoolean(parcel, 8, isLivePlayback);
        ParcelWriter.writeStringList(parcel, 9, thumbnails, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
