/*
 * Each encodeFrame call drains the encoder's ready output before it draws the next frame, and a
 * closing drainEncoder(true) flushes the rest. The muxer gets its track and starts only when the
 * encoder first reports its output format, so samples are written only after that; trackIndex and
 * muxerStarted carry this state between calls.
 */
package app.animation2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Records frames of a view into a video file: each frame is drawn on the encoder's input surface,
 * encoded (for example as H.264) and written to an mp4 by the muxer.
 */
public class VideoEncoder {
    /**
     * Microseconds, so each dequeueOutputBuffer call waits at most 10 ms.
     */
    public static final long TIMEOUT_US = 10000;

    public final MediaCodec videoEncoder;
    public final Surface inputSurface;
    public final MediaMuxer muxer;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public final int width;
    public final int height;
    /**
     * Stays -1 until the output format arrives and addTrack assigns the track.
     */
    public int trackIndex = -1;
    public boolean muxerStarted;

    public VideoEncoder(String mime, int bitRate, int iFrameInterval, int frameRate, int width, int height, File output) {
        this.width = width;
        this.height = height;
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        // Surface color format: frames come in through inputSurface instead of input byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        try {
            output.getParentFile().mkdirs();
            videoEncoder = MediaCodec.createEncoderByType(mime);
            videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec allows createInputSurface only after configure and before start.
            inputSurface = videoEncoder.createInputSurface();
            videoEncoder.start();
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the video encoder", e);
        }
    }

    /** Draws the view as the next frame and writes what the encoder has ready. */
    public void encodeFrame(View view) {
        // Taking the ready output first keeps the encoder's output queue from filling up while
        // frames keep coming.
        drainEncoder(false);
        Canvas canvas = inputSurface.lockCanvas(null);
        try {
            canvas.drawColor(Color.BLACK);
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                // Fits the view to the frame size, e.g. a 540x960 view into a 1080x1920 frame
                // scales by 2 on both axes.
                canvas.scale((float) width / view.getWidth(), (float) height / view.getHeight());
            }
            view.draw(canvas);
        } finally {
            // In finally so the canvas is posted even when draw throws; otherwise the next
            // lockCanvas would fail.
            inputSurface.unlockCanvasAndPost(canvas);
        }
    }

    /** Writes the encoded frames that are ready; at the end of the stream, all that are left. */
    public void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            videoEncoder.signalEndOfInputStream();
        }
        while (true) {
            int index = videoEncoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Without end of stream, an empty queue ends the drain; at the end it keeps
                // waiting for the end-of-stream buffer.
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Reported once, before any encoded data, so the muxer starts here.
                trackIndex = muxer.addTrack(videoEncoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = videoEncoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data already travels in the format given to addTrack, so a zero
                    // size keeps it from being written as a sample.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && muxerStarted && data != null) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                // Each buffer is handed back, written or not, so the encoder can reuse it.
                videoEncoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }
}
