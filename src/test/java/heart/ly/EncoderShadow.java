/*
 * Shadows MediaCodec and MediaMuxer so that encoding under Robolectric produces a playable mp4.
 * Each post on the codec's input surface copies its bitmap into a queue of RGBA byte arrays.
 * dequeueOutputBuffer hands these out one at a time with timestamps, and the muxer pipes every
 * sample it is given to an ffmpeg process. Calls must come in device order: configure before
 * createInputSurface, since the surface sizes its bitmap from the stored format; and addTrack
 * before writeSampleData or stop, since those use the process it starts.
 */
package heart.ly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

import org.bytedeco.javacpp.Loader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's video encoder (registered in robolectric.properties), where Robolectric has none: an
 * encoder's input surface draws each frame into a bitmap, the codec hands the frames on as its
 * output (raw RGBA), and the muxer encodes its track's frames with the served ffmpeg (H.264) into
 * the mp4 file, so the app's encoder (app.animation2.VideoEncoder) writes a real video.
 */
@Implements(MediaCodec.class)
public class EncoderShadow {
    /**
     * Frame pixel arrays in the order they were posted; the surface adds them and
     * dequeueOutputBuffer polls them without waiting.
     */
    public final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
    public MediaFormat format;
    /**
     * formatGiven makes only the first dequeue report a format change. ended is set by
     * signalEndOfInputStream and turns an empty queue into end of stream.
     */
    public boolean formatGiven, ended;
    /**
     * The frame handed out as output buffer 0; getOutputBuffer reads it and releaseOutputBuffer
     * clears it.
     */
    public byte[] current;
    /**
     * Frames handed out so far; each presentation time is derived from it.
     */
    public long count;

    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
    }

    @Implementation
    protected void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // Only the format is kept: it gives the frame rate for timestamps and the size of the
        // input surface's bitmap.
        this.format = format;
    }

    @Implementation
    protected Surface createInputSurface() {
        return new FrameSurface(this);
    }

    @Implementation
    protected void start() {
    }

    /**
     * The first call returns INFO_OUTPUT_FORMAT_CHANGED. After that, each call hands out one
     * queued frame as buffer 0. Once input has ended and the queue is drained, every call returns
     * an empty end-of-stream buffer. Otherwise the call returns INFO_TRY_AGAIN_LATER; timeoutUs is
     * ignored.
     */
    @Implementation
    protected int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (!formatGiven) {
            formatGiven = true;
            return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
        }
        current = frames.poll();
        // Microseconds from the frame index, taken before count grows, so the first frame is at 0.
        // At 30 fps, count 3 gives 3 * 1,000,000 / 30 = 100,000.
        long time = count * 1_000_000L / format.getInteger(MediaFormat.KEY_FRAME_RATE);
        if (current != null) {
            count++;
            info.set(0, current.length, time, 0);
            return 0;
        }
        if (ended) {
            // An empty array, so that getOutputBuffer still has a buffer to wrap for the
            // end-of-stream signal.
            current = new byte[0];
            info.set(0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }
        return MediaCodec.INFO_TRY_AGAIN_LATER;
    }

    @Implementation
    protected MediaFormat getOutputFormat() {
        return format;
    }

    @Implementation
    protected ByteBuffer getOutputBuffer(int index) {
        // The index is ignored: only the current frame is ever out.
        return ByteBuffer.wrap(current);
    }

    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        current = null;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        ended = true;
    }

    @Implementation
    protected void stop() {
    }

    @Implementation
    protected void release() {
    }

    /** The encoder's input surface: what is drawn on it goes to the codec as a frame. */
    public static class FrameSurface extends Surface {
        public final EncoderShadow codec;
        public final Bitmap bitmap;

        FrameSurface(EncoderShadow codec) {
            this.codec = codec;
            // ARGB_8888 holds 4 bytes per pixel, so a 72x128 format gives frames of 36,864 bytes,
            // the size ffmpeg expects for rgba input at -s 72x128.
            bitmap = Bitmap.createBitmap(codec.format.getInteger(MediaFormat.KEY_WIDTH), codec.format.getInteger(MediaFormat.KEY_HEIGHT), Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            // Each lock gives a new Canvas over the same bitmap, so earlier drawing stays unless
            // the caller clears it.
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // A fresh array per post, so later drawing on the bitmap leaves the frames already
            // queued unchanged.
            ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(pixels);
            codec.frames.add(pixels.array());
        }
    }

    /** The muxer: the served ffmpeg encodes the track's raw frames into the mp4 file. */
    @Implements(MediaMuxer.class)
    public static class Muxer {
        public String path;
        public Process ffmpeg;
        public OutputStream frames;

        @Implementation
        protected void __constructor__(String path, int format) {
            this.path = path;
        }

        @Implementation
        protected int addTrack(MediaFormat format) {
            try {
                // Loader.load yields the ffmpeg executable. It reads raw rgba frames of the
                // format's size and rate from stdin and writes H.264 in yuv420p to the muxer's
                // path, overwriting it. Its output is merged and discarded so that an unread pipe
                // cannot stall the process.
                ffmpeg = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-y", "-loglevel", "error",
                    "-f", "rawvideo", "-pix_fmt", "rgba",
                    "-s", format.getInteger(MediaFormat.KEY_WIDTH) + "x" + format.getInteger(MediaFormat.KEY_HEIGHT),
                    "-r", String.valueOf(format.getInteger(MediaFormat.KEY_FRAME_RATE)), "-i", "-",
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", path)
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            frames = ffmpeg.getOutputStream();
            // The track index is 0, and writeSampleData ignores its track argument.
            return 0;
        }

        @Implementation
        protected void start() {
        }

        @Implementation
        protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            // Copies exactly the remaining bytes, so the zero-length end-of-stream buffer writes
            // nothing.
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            try {
                frames.write(bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void stop() {
            try {
                // Closing stdin ends ffmpeg's input; waiting for the process to exit means the mp4
                // is complete when stop returns.
                frames.close();
                ffmpeg.waitFor();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void release() {
        }
    }
}
