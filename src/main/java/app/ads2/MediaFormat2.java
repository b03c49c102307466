/*
 * Describes one media track's format as an immutable value that can be sent through a Parcel. The
 * full constructor stores each value as given. The Parcel constructor reads the values back in
 * exactly the order writeToParcel writes them, so the two must change together. createAudioFormat
 * fills in only the audio side. equals and hashCode both cover all twelve fields, so formats that
 * match field for field can stand in for each other as map keys, while toString shows only the
 * first six.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

/**
 * The format of one media track of an ad video: its MIME type and codecs, bitrate, picture size
 * and frame rate, audio channels and sample rate, selection flags (1 default, 2 forced) and
 * language. -1 marks a value that is not known.
 */
public final class MediaFormat2 implements Parcelable {
    /**
     * The creator that Parcel.readParcelable uses to rebuild a format; it is declared raw, without
     * a type argument.
     */
    public static final Parcelable.Creator CREATOR = new DataCreator();

    public final String id;
    public final String mimeType;
    public final String codecs;
    public final int bitRate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final int flags;
    public final String language;
    /**
     * Written with writeParcelable and read back with DrmInitData's own class loader.
     */
    public final DrmInitData drmInitData;

    public MediaFormat2(String id, String mimeType, String codecs, int bitRate, int width, int height,
                        float frameRate, int channelCount, int sampleRate, int flags, String language,
                        DrmInitData drmInitData) {
        this.id = id;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.flags = flags;
        this.language = language;
        this.drmInitData = drmInitData;
    }

    /**
     * Reads strings, ints and a float in the same sequence as writeToParcel; a field added to one
     * side but not the other shifts every later read.
     */
    public MediaFormat2(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(),
                in.readFloat(), in.readInt(), in.readInt(), in.readInt(), in.readString(),
                (DrmInitData) in.readParcelable(DrmInitData.class.getClassLoader()));
    }

    public static MediaFormat2 createAudioFormat(String id, String mimeType, int channelCount, int sampleRate,
                                                 DrmInitData drmInitData, String language) {
        // Bit rate, width, height and frame rate are -1 (unknown), so getRank of an audio format
        // returns -1; flags 0 marks the track neither default nor forced.
        return new MediaFormat2(id, mimeType, null, -1, -1, -1, -1f, channelCount, sampleRate, 0, language,
                drmInitData);
    }

    /** The number of pixels of a picture, or -1 when the size is not known. */
    public final int getRank() {
        // For example 1280 by 720 gives 921600; the -1 check keeps an unknown size from turning
        // into a product such as -1 times -1, which is 1.
        return width == -1 || height == -1 ? -1 : width * height;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(mimeType);
        out.writeString(codecs);
        out.writeInt(bitRate);
        out.writeInt(width);
        out.writeInt(height);
        out.writeFloat(frameRate);
        out.writeInt(channelCount);
        out.writeInt(sampleRate);
        out.writeInt(this.flags);
        out.writeString(language);
        out.writeParcelable(drmInitData, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MediaFormat2)) {
            return false;
        }
        MediaFormat2 other = (MediaFormat2) obj;
        // The values are boxed, so frameRate is compared with Float.equals: two NaN rates count as
        // equal, while 0.0 and -0.0 do not.
        return Arrays.equals(new Object[] {id, mimeType, codecs, bitRate, width, height, frameRate, channelCount,
                        sampleRate, flags, language, drmInitData},
                new Object[] {other.id, other.mimeType, other.codecs, other.bitRate, other.width, other.height,
                        other.frameRate, other.channelCount, other.sampleRate, other.flags, other.language,
                        other.drmInitData});
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve boxed values that equals compares, so equal formats always get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {id, mimeType, codecs, bitRate, width, height, frameRate, channelCount,
                sampleRate, flags, language, drmInitData});
    }

    @Override
    public final String toString() {
        return "Format(" + id + ", " + mimeType + ", " + codecs + ", " + bitRate + ", " + width + "x" + height + ")";
    }
}
