/*
 * Maps between time and byte position for a stream whose bytes arrive at a fixed bitrate, so a
 * position is a straight proportion of time. The constructor derives the data length and the
 * duration once from the input length. When that length is -1, the map reports itself as not
 * seekable and every seek resolves to the first frame. getSeekPoints rounds down to a whole frame
 * and may offer the following frame as a second point.
 */
package media.extractor;

import common.Ranges;

/**
 * {@link SeekMap} for constant-bitrate streams.
 */
public class ConstantBitrateSeekMap implements SeekMap {

    public final int bitrate;
    public final long firstFrameOffset;
    public final long inputLength;
    public final int bytesPerFrame;

    public final long dataLength;
    public final long durationUs;

    /**
     * @param inputLength The length of the input in bytes, or -1 if unknown.
     * @param firstFrameOffset The input offset of the first frame.
     * @param bitrate The bitrate in bits per second.
     * @param bytesPerFrame The number of bytes per frame, or -1 for a single byte.
     */
    public ConstantBitrateSeekMap(
            long inputLength, long firstFrameOffset, int bitrate, int bytesPerFrame) {
        this.inputLength = inputLength;
        this.firstFrameOffset = firstFrameOffset;
        // A frame size of -1 becomes one byte, which makes the frame rounding in getSeekPoints
        // change nothing.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        long duration;
        if (inputLength == -1L) {
            dataLength = -1L;
            duration = -9223372036854775807L;
        } else {
            dataLength = inputLength - firstFrameOffset;
            duration = computeDurationUs(inputLength, firstFrameOffset, bitrate);
        }
        durationUs = duration;
    }

    public static long computeDurationUs(long inputLength, long firstFrameOffset, int bitrate) {
        // Example: 16000 bytes after the first frame at 128000 bits/s gives 16000 * 8 * 1000000 /
        // 128000 = 1000000 us. A position before the first frame clamps to zero.
        return Math.max(0L, inputLength - firstFrameOffset) * 8L * 1000000L / bitrate;
    }

    @Override
    public boolean isSeekable() {
        return dataLength != -1L;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekResult getSeekPoints(long timeUs) {
        if (dataLength == -1L) {
            SeekPoint startPoint = new SeekPoint(0L, firstFrameOffset);
            return new SeekMap.SeekResult(startPoint, startPoint);
        }
        // Example: 1000000 us at 128000 bits/s gives 16000 bytes. With 417-byte frames this rounds
        // down to 15846 (38 frames). The clamp then keeps the result at least one frame before the
        // end of the data.
        long bytesOffset = (timeUs * bitrate) / (8 * 1000000L);
        bytesOffset = (bytesOffset / bytesPerFrame) * bytesPerFrame;
        bytesOffset = Ranges.clamp(bytesOffset, 0L, dataLength - bytesPerFrame);
        long seekPosition = firstFrameOffset + bytesOffset;
        long seekTimeUs = getTimeUsAtPosition(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // If the rounded-down point falls before the target and another whole frame fits before
        // the end of input, the next frame is returned as well, so the target lies between the two
        // points.
        if (seekTimeUs < timeUs && bytesPerFrame + seekPosition < inputLength) {
            long secondSeekPosition = seekPosition + bytesPerFrame;
            long secondSeekTimeUs = getTimeUsAtPosition(secondSeekPosition);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            return new SeekMap.SeekResult(seekPoint, secondSeekPoint);
        } else {
            return new SeekMap.SeekResult(seekPoint, seekPoint);
        }
    }

    public long getTimeUsAtPosition(long position) {
        return computeDurationUs(position, firstFrameOffset, bitrate);
    }

}
