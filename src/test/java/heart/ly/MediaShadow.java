package heart.ly;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpCookie;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's media part (registered in robolectric.properties). Robolectric has no codecs and
 * knows nothing of a file's media, so a player gets here what a device reads from the file: a
 * local file that is missing fails with FileNotFoundException as on a device; an ADTS AAC file
 * gets its duration from its frames; an MP4 its duration from its movie header and its frame
 * size from its video track's header. Playback then runs on Robolectric's clock. A media
 * metadata retriever ({@link Retriever}) gets the duration and frame size likewise.
 */
@Implements(MediaPlayer.class)
public class MediaShadow extends ShadowMediaPlayer {
    /** The players given a file, for the start to print those playing. */
    public static final List<MediaShadow> players = new ArrayList<>();
    public File file;
    int width, height;

    /** A new player plays at full volume, as on a device. */
    @Implementation
    @Override
    protected void __constructor__() {
        super.__constructor__();
        setVolume(1f, 1f);
    }

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        read(path.startsWith("file:") ? Uri.parse(path).getPath() : path, DataSource.toDataSource(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies) throws IOException {
        if ("file".equals(uri.getScheme())) {
            read(uri.getPath(), DataSource.toDataSource(context, uri, headers, cookies));
        }
        super.setDataSource(context, uri, headers, cookies);
    }

    @Implementation
    @Override
    protected int getVideoWidth() {
        return width;
    }

    @Implementation
    @Override
    protected int getVideoHeight() {
        return height;
    }

    void read(String path, DataSource source) throws IOException {
        file = new File(path);
        if (!players.contains(this)) {
            players.add(this);
        }
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        int ms = duration(file, this);
        if (ms >= 0) {
            addMediaInfo(source, new MediaInfo(ms, 0));
        }
    }

    /** The file's duration (ms) as its media gives it (-1 for a kind not read here); an MP4's frame size to the player, if any. */
    static int duration(File file, MediaShadow player) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        String path = file.getName();
        return path.endsWith(".aac") ? adts(b) : path.endsWith(".mp4") ? mp4(b, 0, b.limit(), player) : -1;
    }

    /** The duration of ADTS frames (1024 samples a block) at the first frame's sample rate. */
    static int adts(ByteBuffer b) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        long samples = 0;
        int rate = 0;
        for (int at = 0; at + 7 <= b.limit() && (b.getShort(at) & 0xfff0) == 0xfff0; ) {
            rate = rates[(b.get(at + 2) >> 2) & 0xf];
            samples += 1024L * ((b.get(at + 6) & 3) + 1);
            at += ((b.get(at + 3) & 3) << 11) | ((b.get(at + 4) & 0xff) << 3) | ((b.get(at + 5) & 0xff) >> 5);
        }
        return rate == 0 ? -1 : (int) (samples * 1000 / rate);
    }

    /** Walks the boxes: moov's mvhd gives the duration, a track's tkhd (16.16) the frame size. */
    static int mp4(ByteBuffer b, int from, int to, MediaShadow player) {
        int ms = -1;
        for (int at = from; at + 8 <= to; ) {
            int size = b.getInt(at);
            String type = new String(new byte[]{b.get(at + 4), b.get(at + 5), b.get(at + 6), b.get(at + 7)});
            if (size < 8) {
                break;
            }
            if (type.equals("moov") || type.equals("trak")) {
                ms = Math.max(ms, mp4(b, at + 8, at + size, player));
            } else if (type.equals("mvhd")) {
                boolean v1 = b.get(at + 8) == 1;
                long scale = b.getInt(at + (v1 ? 28 : 20)) & 0xffffffffL;
                long duration = v1 ? b.getLong(at + 32) : b.getInt(at + 24) & 0xffffffffL;
                ms = (int) (duration * 1000 / scale);
            } else if (type.equals("tkhd") && b.getInt(at + size - 8) != 0 && player != null) {
                player.width = b.getInt(at + size - 8) >> 16;
                player.height = b.getInt(at + size - 4) >> 16;
            }
            at += size;
        }
        return ms;
    }

    /**
     * The host's metadata retriever (registered in robolectric.properties): a local file gives its
     * duration (ms) and an MP4 its frame size from its headers, as on a device.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            File file = new File(path);
            MediaShadow header = new MediaShadow();
            try {
                int ms = file.isFile() ? duration(file, header) : -1;
                if (ms >= 0) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
                }
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            if (header.width > 0) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(header.width));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(header.height));
            }
            super.setDataSource(path);
        }
    }
}
