package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step of the video player's audio sink (PcmAudioSink) that turns PCM input into output: each is
 * configured with the format of the step before it, and only active ones take part.
 */
public interface AudioProcessor {
    /** The output of a step that has none. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Takes the input format; true if it changed, so that the sink flushes the steps. */
    boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException;

    boolean isActive();

    /** The channel count of the output. */
    int getChannelCount();

    /** The encoding of the output. */
    int getPcmEncoding();

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    /** The output so far; each is handed out once. */
    ByteBuffer getOutput();

    /** Whether the end of the stream was queued and all output handed out. */
    boolean isEnded();

    void flush();

    void reset();
}
