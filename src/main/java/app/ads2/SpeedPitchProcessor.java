/*
 * Changes the speed and pitch of 16-bit PCM audio by feeding samples into a TimeStretcher and
 * copying its output into a reusable direct buffer. configure records the format, and flush
 * creates a fresh stretcher from the current speed and pitch, so setSpeed and setPitch take effect
 * only at the next flush. queueInput needs flush to have run first, because it uses the stretcher.
 * queueEndOfStream drains the remaining samples, and reset returns everything to the unconfigured
 * state.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchProcessor implements AudioProcessor {

  public float speed = 1f;
  public float pitch = 1f;

  public int channelCount = -1;
  public int sampleRate = -1;

  public ByteBuffer inputBuffer = EMPTY_BUFFER;
  public ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
  public ByteBuffer outputBuffer = EMPTY_BUFFER;

  public TimeStretcher stream;
  public long inputBytes;
  public long outputBytes;
  public boolean drained;

  public final float setSpeed(float speed) {
    this.speed = MediaUtil.validate(speed);
    return this.speed;
  }

  public final float setPitch(float pitch) {
    this.pitch = MediaUtil.validate(pitch);
    return pitch;
  }

  public final long getOutputBytes() {
    return outputBytes;
  }

  @Override
  public final boolean configure(
      int sampleRate,
      int channelCount,
      int encoding
  ) throws UnsupportedFormatException {
    // only 16-bit PCM (encoding 2) is supported
    if (encoding != 2) {
      throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
    }

    // Returns false when the format is unchanged, and true when a new rate or channel count is
    // recorded.
    if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
      return false;
    }

    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    return true;
  }

  @Override
  public final boolean isActive() {
    // Values within 0.01 of 1 count as unchanged, so speed 1.005 with pitch 1 leaves the processor
    // inactive.
    return Math.abs(speed - 1f) >= 0.01f || Math.abs(pitch - 1f) >= 0.01f;
  }

  @Override
  public final int getChannelCount() {
    return channelCount;
  }

  @Override
  public final int getPcmEncoding() {
    return 2;
  }

  @Override
  public final void queueInput(ByteBuffer input) {
    if (input.hasRemaining()) {
      ShortBuffer shortBuffer = input.asShortBuffer();
      int inputSize = input.remaining();
      inputBytes += inputSize;
      stream.writeInput(shortBuffer);
      input.position(input.position() + inputSize);
    }

    // The size in bytes is frames times channels times 2 bytes per sample, so 100 stereo frames
    // give 400 bytes.
    int outputSize = stream.outputCount * channelCount * 2;
    if (outputSize > 0) {
      // The direct buffer is reallocated only when it is too small and is otherwise cleared and
      // reused. Its limit is then set to the exact output size, and it becomes the pending output.
      if (inputBuffer.capacity() < outputSize) {
        inputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        shortBuffer = inputBuffer.asShortBuffer();
      } else {
        inputBuffer.clear();
        this.shortBuffer.clear();
      }

      stream.readOutput(shortBuffer);
      outputBytes += outputSize;
      inputBuffer.limit(outputSize);
      outputBuffer = inputBuffer;
    }
  }

  @Override
  public final void queueEndOfStream() {
    TimeStretcher stream = this.stream;
    int inputFrames = stream.numBuffered;
    float speed = stream.rateRatio;
    float pitch = stream.tempo;
    // The expected count is the frames already output plus the buffered input scaled by speed and
    // pitch, rounded. For example, 100 buffered frames with speed 2, pitch 1 and nothing pending
    // give 0 + (100 / 2 + 0) / 1 + 0.5, which truncates to 50.
    int expectedOutputFrames = stream.outputCount
        + (int) ((inputFrames / (speed / pitch) + stream.pendingCount) / pitch + 0.5f);
    stream.ensureInputCapacity(stream.windowSize * 2 + inputFrames);

    // pad the remaining input with silence so it can be fully processed
    int i = 0;
    int paddingFrames;
    while (true) {
      paddingFrames = stream.windowSize * 2;
      int channels = stream.channels;
      if (i >= paddingFrames * channels) {
        break;
      }
      stream.inputBuffer[channels * inputFrames + i] = 0;
      i++;
    }
    // Appends windowSize * 2 silent frames so the remaining input gets processed.
    stream.numBuffered = paddingFrames + stream.numBuffered;
    stream.processBuffer();

    // The padding can produce extra output, so the output count is capped at the expected frame
    // count.
    if (stream.outputCount > expectedOutputFrames) {
      stream.outputCount = expectedOutputFrames;
    }
    stream.numBuffered = 0;
    stream.skipCount = 0;
    stream.pendingCount = 0;
    drained = true;
  }

  @Override
  public final ByteBuffer getOutput() {
    // Handing out the buffer clears the field, so each output is returned once, and later calls
    // get the empty buffer until queueInput fills it again.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public final boolean isEnded() {
    // Ended only after end of stream was queued and either there is no stretcher or it reports no
    // output frames left.
    return drained && (stream == null || stream.outputCount == 0);
  }

  @Override
  public final void flush() {
    stream = new TimeStretcher(sampleRate, channelCount);
    stream.rateRatio = speed;
    stream.tempo = pitch;
    outputBuffer = EMPTY_BUFFER;
    inputBytes = 0;
    outputBytes = 0;
    drained = false;
  }

  @Override
  public final void reset() {
    stream = null;
    inputBuffer = EMPTY_BUFFER;
    shortBuffer = inputBuffer.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
    channelCount = -1;
    sampleRate = -1;
    inputBytes = 0;
    outputBytes = 0;
    drained = false;
  }
}
