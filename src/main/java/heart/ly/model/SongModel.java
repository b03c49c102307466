/*
 * Carries one audio track's title, artist, ids, file path, album key and total duration, and can
 * be passed in a Parcel. writeToParcel and CREATOR must keep the same field order; changing one
 * without the other shifts every later value.
 */
package heart.ly.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SongModel implements Parcelable {
    public String title;
    public String artist;
    public long alid;
    public long id;
    public long totDuration;
    public String data;
    public String albumkey;

    public SongModel() {
    }

    /**
     * Takes id first, but albumId is stored in alid and path in data.
     */
    public SongModel(long id, String title, String artist, long albumId, String path, String albumKey, long totalDuration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.alid = albumId;
        this.data = path;
        this.albumkey = albumKey;
        this.totDuration = totalDuration;

    }

    public String getTitle() {
        return this.title;
    }

    public String getArtist() {
        return this.artist;
    }

    public long getID() {
        return this.id;
    }

    /**
     * Returns the data field, which holds the path passed to the constructor.
     */
    public String getPath() {
        return this.data;
    }

    public long getAlbumID() {
        return this.alid;
    }

    public String getAlbumKey() {
        return this.albumkey;
    }

    public long getTotDuration() {
        return this.totDuration;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as title, artist, alid, id, data, albumkey, totDuration; createFromParcel reads
        // them back in exactly this order.
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeLong(this.alid);
        dest.writeLong(this.id);
        dest.writeString(this.data);
        dest.writeString(this.albumkey);
        dest.writeLong(this.totDuration);
    }

    public static final Parcelable.Creator<SongModel> CREATOR = new Parcelable.Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            // Rebuilt through the empty constructor, then filled field by field.
            SongModel model = new SongModel();
            model.title = in.readString();
            model.artist = in.readString();
            model.alid = in.readLong();
            model.id = in.readLong();
            model.data = in.readString();
            model.albumkey = in.readString();
            model.totDuration = in.readLong();
            return model;
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };
}
