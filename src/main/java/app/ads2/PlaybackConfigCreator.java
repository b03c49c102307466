/*
 * Rebuilds a `PlaybackConfig` from a parcel in the header-per-field format. `readHeader` gives the
 * end position of the object, and each field starts with an int header whose low 16 bits give its
 * id. Ids 2 to 9 fill the constructor arguments in order, and fields may come in any order. A
 * field that is absent keeps its default of null or false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PlaybackConfigCreator implements Parcelable.Creator<PlaybackConfig> {

    @Override
    public final PlaybackConfig createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readHeader(parcel);
      String videoId = null;
      String playlistId = null;
      boolean autoplay = false;
      boolean loop = false;
      ArrayList<String> videoIds = null;
      boolean ambientModeEnabled = false;
      boolean isLivePlayback = false;
      ArrayList<String> thumbnails = null;
      // Reading stops at the end position from the object header, not at the end of the parcel, so
      // data that follows the object is left alone.
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        switch (0xffff & header) {
          // When an id appears twice, the later value overwrites the earlier one.
          case 2:
            videoId = ParcelUtils.readString(parcel, header);
            break;
          case 3:
            playlistId = ParcelUtils.readString(parcel, header);
            break;
          case 4:
            autoplay = ParcelUtils.readBoolean(parcel, header);
            break;
          case 5:
            loop = ParcelUtils.readBoolean(parcel, header);
            break;
          case 6:
            videoIds = ParcelUtils.readStringList(parcel, header);
            break;
          case 7:
            ambientModeEnabled = ParcelUtils.readBoolean(parcel, header);
            break;
          case 8:
            isLivePlayback = ParcelUtils.readBoolean(parcel, header);
            break;
          case 9:
            thumbnails = ParcelUtils.readStringList(parcel, header);
            break;
          default:
            // Unknown ids are stepped over using their header, so fields added by a writer do not
            // break this reader.
            ParcelUtils.skipUnknownField(parcel, header);
            break;
        }
      }
      // This runs after the loop with the same end position, so the reader checks where it
      // finished.
      ParcelUtils.validateEnd(parcel, end);
      return new PlaybackConfig(videoId, playlistId, autoplay, loop, videoIds,
              ambientModeEnabled, isLivePlayback, thumbnails);
    }

    @Override
    public final PlaybackConfig[] newArray(int i) {
      return new PlaybackConfig[i];
    }

}
