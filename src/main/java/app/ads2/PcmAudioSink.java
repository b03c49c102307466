/*
 * Plays raw PCM or encoded passthrough audio through an AudioTrack. configure derives the track
 * encoding, channel mask and buffer size, and resets only when these or the processor setup
 * change. handleBuffer creates the track on first use and checks timestamp continuity. It then
 * writes passthrough data directly, or pushes PCM through the active processor chain in
 * drainProcessors, which ends in writeBuffer. A playback parameter change made while a track
 * exists stays pending until drainPipeline empties the chain, then is queued with its media and
 * output times. reset hands the old track to AudioTrackReleaser and closes startedCondition, which
 * handleBuffer blocks on before building a new track.
 */
package app.ads2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedList;

public final class PcmAudioSink {

  /**
   * @see AudioTrack#ERROR_BAD_VALUE
   */
  private static final int ERROR_BAD_VALUE = AudioTrack.ERROR_BAD_VALUE;

  /**
   * Represents states of the {@link #startMediaTimeUs} value.
   */
  private static final int START_NOT_SET = 0;
  /**
   * The state stays NOT_SET until the first buffer after reset. IN_SYNC turns to NEED_SYNC when a
   * timestamp is off by more than 200 ms, and handleBuffer then corrects the start time and
   * returns to IN_SYNC.
   */
  private static final int START_IN_SYNC = 1;
  private static final int START_NEED_SYNC = 2;

  /**
   * Frame count of one AC-3 syncframe.
   */
  private static final int BYTES_PER_FRAME_AC3 = 1536;

  /**
   * The default multiplication factor used when determining the size of the underlying
   * {@link AudioTrack} buffer.
   */
  private static final int BUFFER_MULTIPLICATION_FACTOR = 4;

  /**
   * A minimum length for the {@link AudioTrack} buffer, in microseconds.
   */
  private static final long MIN_BUFFER_DURATION_US = 250000L;

  /**
   * A maximum length for the {@link AudioTrack} buffer, in microseconds.
   */
  private static final long MAX_BUFFER_DURATION_US = 750000L;

  /**
   * Marks an unknown time value.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final AudioSinkListener listener;
  /**
   * Created open so the first track is built without waiting; reset closes it before the old track
   * is released.
   */
  public final ConditionVariable startedCondition;
  /**
   * Looked up reflectively with no parameter types; stays null below API 18 or if the method is
   * not found.
   */
  public Method getLatencyMethod;
  /**
   * Supplies the playback head position used for pending-data and free-space checks; the API 19+
   * variant is chosen in the constructor.
   */
  public final AudioTimestampPoller audioTimestampPoller;
  /**
   * Fixed chain in processing order: buffer processor, channel mixer, caller-supplied processors,
   * then the speed processor last.
   */
  public final AudioProcessor[] processors;
  public final ChannelMappingProcessor channelMixer;
  public final SpeedPitchProcessor silenceProcessor;

  public final long[] recentStallTimes;

  public float volume;

  public int timestampState;
  public int streamType;
  public int audioSessionId;
  public PlaybackParameters playbackParams;
  /**
   * Holds a requested change not yet applied because a track exists; handleBuffer drains the
   * pipeline, queues the change and clears this field.
   */
  public PlaybackParameters pendingPlaybackParams;
  /**
   * Playback parameters waiting to be applied, with the position at which they apply.
   */
  public final LinkedList<TimeRange> playbackParamsQueue;

  public boolean pendingReset;
  /**
   * Below API 21 the track is fed from this byte copy of outputBuffer; scratchOffset is the next
   * byte to write and grows with each partial write.
   */
  public byte[] scratchBuffer;
  public int scratchOffset;

  public boolean tunneling;
  /**
   * Index of the active processor that is being drained, or -1 if not draining.
   */
  public int pendingProcessorIndex;
  /**
   * Holds the processors whose isActive was true at the last update, in chain order.
   * processorOutputBuffers has the same length, and slot i holds the output of processor i, which
   * feeds processor i + 1 or the track.
   */
  public AudioProcessor[] activeProcessors;
  public ByteBuffer[] processorOutputBuffers;
  public ByteBuffer outputBuffer;
  public ByteBuffer inputBuffer;
  /**
   * Reused 16-byte header written before each tunneled payload; bytesUntilNextAvSync counts the
   * payload bytes still owed before a new header is due.
   */
  public ByteBuffer avSyncHeader;
  public int bytesUntilNextAvSync;

  public AudioTrack audioTrack;
  /**
   * Encoding at the end of the processor chain, compared by configure; the track itself uses
   * outputEncoding.
   */
  public int encoding;
  public boolean passthrough;
  public int sampleRate;
  public int channelConfig;
  public int bytesPerFrame;
  /**
   * Frames per passthrough buffer, read from the first buffer after reset; 0 means not yet known.
   */
  public int frameCount;

  public int bufferSize;
  public long bufferDurationUs;
  public long startMediaTimeUs;
  public long resumeSystemTimeUs;
  public long lastWriteTimeMs;
  /**
   * Remembers a play() request so that a track created later in handleBuffer starts at once.
   */
  public boolean playing;
  /**
   * Holds hasPendingData() from the previous handleBuffer call; a true result followed by false
   * reports an underrun.
   */
  public boolean wasStalled;

  /**
   * The submitted counters grow when handleBuffer accepts a buffer and feed the expected
   * timestamp; the written counters grow as bytes reach the track.
   */
  public long submittedPcmBytes;
  public long submittedEncodedFrames;
  public long writtenPcmBytes;
  public long writtenEncodedFrames;
  public int outputEncoding;
  public int outputPcmFrameSize;
  public long lastTimestampUs;
  public long lastFeedUs;
  public long lastSampleTimeUs;
  public long timestampOffset;
  public int writeStartCount;
  public int submittedFrames;
  public long lastSyncTimeUs;
  public boolean isRecovering;
  public long positionOffsetUs;

  /**
   * Creates a new sink.
   *
   * @param audioProcessors An array of {@link AudioProcessor}s that  can be applied to
   *                        pipeline. Can be empty.
   */
  public PcmAudioSink(AudioCapabilities audioCapabilities,
                      AudioProcessor[] audioProcessors, AudioSinkListener listener) {
    this.listener = listener;
    startedCondition = new ConditionVariable(true);
    if (ObjectUtil.sdkInt >= 18) {
      try {
          getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
      } catch (NoSuchMethodException e) {
          // There's no guarantee this method exists. Do nothing.
      }
    }
    if (ObjectUtil.sdkInt >= 19) {
      audioTimestampPoller = new AudioTimestampPoller2();
    } else {
      audioTimestampPoller = new AudioTimestampPoller();
    }

    channelMixer = new ChannelMappingProcessor();
    silenceProcessor = new SpeedPitchProcessor();
    processors = new AudioProcessor[3 + audioProcessors.length]; // 3 = audioBufferProcessor + channelMixer + silenceProcessor
    processors[0] = new AudioBufferProcessor();
    processors[1] = channelMixer;
    // Caller processors fill slots 2 onward. For example, two of them occupy slots 2 and 3 and the
    // speed processor lands in slot 4; an empty array puts it in slot 2.
    System.arraycopy(audioProcessors, 0, this.processors, 2, audioProcessors.length);
    processors[audioProcessors.length + 2] = silenceProcessor;
    recentStallTimes = new long[10];
    volume = 1.0f;
    timestampState = START_NOT_SET;
    streamType = AudioManager.STREAM_MUSIC;
    audioSessionId = 0;
    playbackParams = PlaybackParameters.DEFAULT;
    pendingProcessorIndex = -1;
    activeProcessors = new AudioProcessor[0];
    processorOutputBuffers = new ByteBuffer[0];
    playbackParamsQueue = new LinkedList<>();
  }

  public final boolean isInitialized() {
    return audioTrack != null;
  }

  /**
   * Raw input runs through every processor, and each active one passes its channel count and
   * encoding on to the next; other MIME types take passthrough with a fixed encoding. When nothing
   * changed and the existing track matches encoding, rate and mask, the track and its counters are
   * kept. Otherwise the sink resets and the buffer size is recomputed. Throws BridgeException for
   * a format a processor rejects or an unsupported channel count.
   */
  public final void configure(String mimeType, int channelCount, int sampleRate,
      int pcmEncoding, int specifiedBufferSize, int[] outputChannels)
      throws BridgeException {
      boolean processorsChanged;
      int processingEncoding;
      int processingChannelCount = channelCount;
      boolean isInputPcm = "audio/raw".equals(mimeType);
      boolean passthrough = !isInputPcm;
      if (passthrough) {
        switch (mimeType) {
          case "audio/ac3":
            processingEncoding = AudioFormat.ENCODING_AC3;
            break;
          case "audio/eac3":
            processingEncoding = AudioFormat.ENCODING_E_AC3;
            break;
          case "audio/vnd.dts":
            processingEncoding = AudioFormat.ENCODING_DTS;
            break;
          case "audio/vnd.dts.hd":
            processingEncoding = AudioFormat.ENCODING_DTS_HD;
            break;
          default:
            // Unknown encoded types still take the passthrough path, with ENCODING_INVALID as
            // their encoding.
            processingEncoding = AudioFormat.ENCODING_INVALID;
            break;
        }
      } else {
        processingEncoding = pcmEncoding;
      }
      if (passthrough) {
        processorsChanged = false;
      } else {
        bytesPerFrame = ObjectUtil.getPcmFrameSize(pcmEncoding, channelCount);
        // Set before the processors are configured so the mixer sees the requested channel map.
        channelMixer.channelMap = outputChannels;
        processorsChanged = false;
        // Configure the processors.
        for (AudioProcessor audioProcessor : processors) {
          try {
            // |= keeps any single change. Only active processors alter the format handed on, so an
            // inactive one passes it through unchanged.
            processorsChanged |= audioProcessor.configure(sampleRate, processingChannelCount, processingEncoding);
          } catch (UnsupportedFormatException e) {
              throw new BridgeException(e);
          }
          if (audioProcessor.isActive()) {
              processingChannelCount = audioProcessor.getChannelCount();
              processingEncoding = audioProcessor.getPcmEncoding();
          }
        }
        if (processorsChanged) {
          updateActiveProcessors();
        }
      }

      int channelConfig;
      // Maps the processed channel count to an output mask; for example, 3 becomes stereo plus
      // front center. Counts outside 1 to 8 throw.
      switch (processingChannelCount) {
          case 1:
              channelConfig = AudioFormat.CHANNEL_OUT_MONO;
              break;
          case 2:
              channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
              break;
          case 3:
              channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
              break;
          case 4:
              channelConfig = AudioFormat.CHANNEL_OUT_QUAD;
              break;
          case 5:
              channelConfig = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
              break;
          case 6:
              channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
              break;
          case 7:
              channelConfig = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
              break;
          case 8:
              channelConfig = MediaUtils.BUFFER_SIZE;
              break;
          default:
              throw new BridgeException(Texts.Joiner.join(38, "Unsupported channel count: ", processingChannelCount));
      }
      // Device-specific channel mask workarounds.
      if (ObjectUtil.sdkInt <= 23 && "foster".equals(ObjectUtil.device) && "NVIDIA".equals(ObjectUtil.manufacturer)) {
        // For the matched device at API 23 or lower, 3 and 5 channels use the 5.1 mask and 7 uses
        // the 8-channel mask; other counts are unchanged.
        switch (processingChannelCount) {
          case 3:
          case 5:
            channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
              break;
          case 7:
            channelConfig = MediaUtils.BUFFER_SIZE;
            break;
            default:
        }
      }
      // On the matched device up to API 25, mono passthrough gets a front left and right mask.
      if (ObjectUtil.sdkInt <= 25 && "fugu".equals(ObjectUtil.device) && passthrough && processingChannelCount == 1) {
        channelConfig = AudioFormat.CHANNEL_OUT_FRONT_LEFT | AudioFormat.CHANNEL_OUT_FRONT_RIGHT;
      }
      if (!processorsChanged && isInitialized() && this.encoding == processingEncoding
              && this.sampleRate == sampleRate && this.channelConfig == channelConfig) {
        return;
      }
      // Runs before the fields change so the old track is released; it does nothing when no track
      // exists.
      reset();
      this.encoding = processingEncoding;
      this.passthrough = passthrough;
      this.sampleRate = sampleRate;
      this.channelConfig = channelConfig;
      // PCM reaches the track as 16-bit, whatever encoding the processors report.
      outputEncoding = passthrough ? processingEncoding : AudioFormat.ENCODING_PCM_16BIT;
      outputPcmFrameSize = ObjectUtil.getPcmFrameSize(AudioFormat.ENCODING_PCM_16BIT, processingChannelCount);
      if (passthrough) {
        if (outputEncoding == AudioFormat.ENCODING_AC3 || outputEncoding == AudioFormat.ENCODING_E_AC3) {
          bufferSize = 20480;
        } else {
          bufferSize = 49152;
        }
      } else {
        int minBufferSize =
                AudioTrack.getMinBufferSize(sampleRate, channelConfig, outputEncoding);
        AppServices.Logger2.checkArgument(minBufferSize != ERROR_BAD_VALUE);
        // Clamps four times the platform minimum into the 250 to 750 ms window; usToFrames needs
        // this.sampleRate, which is set above. At 48000 Hz stereo the window is 48000 to 144000
        // bytes, so a minimum of 16000 gives 64000.
        int multipliedBufferSize = minBufferSize * BUFFER_MULTIPLICATION_FACTOR;
        int minAppBufferSize = (int) usToFrames(MIN_BUFFER_DURATION_US) * outputPcmFrameSize;
        int maxAppBufferSize =
                (int) Math.max(minBufferSize, usToFrames(MAX_BUFFER_DURATION_US) * outputPcmFrameSize);
        bufferSize =
                multipliedBufferSize < minAppBufferSize
                        ? minAppBufferSize
                        : multipliedBufferSize > maxAppBufferSize
                        ? maxAppBufferSize
                        : multipliedBufferSize;
      }
      // For example, 64000 bytes / 4 = 16000 frames, about 333333 us at 48000 Hz.
      bufferDurationUs = passthrough ? TIME_UNSET : framesToUs(bufferSize / outputPcmFrameSize);
      // Reapplies the current parameters, so passthrough forces DEFAULT and the speed processor
      // receives them again.
      setPlaybackParameters(playbackParams);
  }

  /**
   * Attempts to set the playback parameters and returns the active playback parameters, which may
   * differ from those passed in.
   *
   * @param playbackParameters The new playback parameters to attempt to set.
   * @return The active playback parameters.
   */
  public final PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (passthrough) {
        // The playback parameters are always the default in passthrough mode.
        this.playbackParams = PlaybackParameters.DEFAULT;
        return playbackParams;
    }
    // Apply the parameters to the speed processor immediately.
    PlaybackParameters lastSetPlaybackParameters = PlaybackParameters.DEFAULT;
    // The speed processor's return value becomes the speed used, so the result may differ from the
    // request.
    float newSpeed = silenceProcessor.setSpeed(playbackParameters.speed);
    silenceProcessor.setPitch(playbackParameters.pitch);
    PlaybackParameters newPlaybackParameters = new PlaybackParameters(newSpeed, playbackParameters.pitch);
    // Compares against the most recently requested value: the pending one, else the last queued,
    // else the active one.
    if (pendingPlaybackParams != null) {
      lastSetPlaybackParameters = pendingPlaybackParams;
    } else if (!playbackParamsQueue.isEmpty()) {
      lastSetPlaybackParameters = playbackParamsQueue.getLast().source;
    } else {
        lastSetPlaybackParameters = this.playbackParams;
    }
    if (!newPlaybackParameters.equals(lastSetPlaybackParameters)) {
      if (isInitialized()) {
        // Drain the audio processors so we can determine the frame position at which the new
        // parameters apply.
        pendingPlaybackParams = newPlaybackParameters;
      } else {
          // No track exists, so nothing needs draining and the change takes effect immediately.
          this.playbackParams = newPlaybackParameters;
      }
    }
    // Still the old value when the change was left pending.
    return this.playbackParams;
  }

  /**
   * Attempts to write {@code buffer} to the sink.
   *
   * <p>Returns whether it may be possible to write more data immediately (true) or whether data was
   * not written because the sink is exerting back pressure (false).
   *
   * @param buffer The buffer to write.
   * @param presentationTimeUs The presentation time of {@code buffer} in microseconds.
   * @throws InitializationException If an error occurs initializing the sink.
   * @throws AudioWriteException If an error occurs writing the audio data.
   */
  public final boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs) throws InitializationException, AudioWriteException {
      ByteBuffer byteBuffer = this.inputBuffer;
      // A buffer that is not fully consumed is held in inputBuffer, and the caller must pass that
      // same buffer again.
      AppServices.Logger2.checkState(byteBuffer == null || buffer == byteBuffer);
      if (!isInitialized()) {
          // Wait until a previously released audio track is gone, then create a new one.
          startedCondition.block();
          // Tunneled playback builds the track from attributes with the hardware AV sync flag and
          // the current session id.
          if (tunneling) {
              AudioAttributes attributes = new AudioAttributes.Builder()
                      .setUsage(AudioAttributes.USAGE_MEDIA)
                      .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                      .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                      .build();
              AudioFormat format = new AudioFormat.Builder()
                      .setChannelMask(channelConfig)
                      .setEncoding(outputEncoding)
                      .setSampleRate(sampleRate)
                      .build();
              audioTrack = new AudioTrack(attributes, format, bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
          } else if (audioSessionId == 0) {
              audioTrack = new AudioTrack(
                      streamType, sampleRate, channelConfig, outputEncoding, bufferSize, AudioTrack.MODE_STREAM);
          } else {
              // Re-attach to the same audio session.
              audioTrack = new AudioTrack(
                      streamType, sampleRate, channelConfig, outputEncoding, bufferSize, AudioTrack.MODE_STREAM,
                      audioSessionId);
          }
          int audioTrackState = audioTrack.getState();
          // A track that failed to initialize is released and cleared, so isInitialized stays
          // false and the next call tries again; then this call throws.
          if (audioTrackState != AudioTrack.STATE_INITIALIZED) {
              try {
                  audioTrack.release();
              } catch (Exception e) {
                  // The track has already failed to initialize, so it wouldn't be that surprising if release
                  // were to fail too. Swallow the exception.
              } finally {
                  audioTrack = null;
              }
              throw new InitializationException(audioTrackState, sampleRate, channelConfig, bufferSize);
          }
          int audioSessionId = audioTrack.getAudioSessionId();
          // A new session id is posted to the dispatcher's listener, when one is set, and reported
          // to the registry.
          if (this.audioSessionId != audioSessionId) {
              this.audioSessionId = audioSessionId;
              AudioEventDispatcher dispatcher = AudioSessionRegistry.getDispatcher(listener.owner);
              if (dispatcher.listener != null) {
                  dispatcher.handler.post(new AudioSessionIdTask(dispatcher, audioSessionId));
              }
              AudioSessionRegistry.onAudioSessionId();
          }
          // Each new track resets the poller, reapplies the volume, clears wasStalled, and starts
          // at once if play() was already called.
          audioTimestampPoller.reset(
                  audioTrack, requiresPassthroughWorkaround());
          setVolume();
          this.wasStalled = false;
          if (playing) {
              this.play();
          }
      }

      // Below API 23 with AC-3 or E-AC-3 output, no data is accepted while the track is paused, or
      // while it is stopped with a nonzero head position.
      if (requiresPassthroughWorkaround()) {
          if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
              this.wasStalled = false;
              return false;
          }
          if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED
                  && audioTimestampPoller.getPlaybackHeadPosition() != 0) {
              return false;
          }
      }

      boolean wasStalled = this.wasStalled;// previous status
      this.wasStalled = hasPendingData(); // current status
      // An underrun is reported when data was pending on the last call and is no longer, unless
      // the track is stopped. The report carries the buffer size, its duration in ms and the ms
      // since the last write.
      if (wasStalled && !this.wasStalled && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
        long elapsedSinceLastWriteMs = SystemClock.elapsedRealtime() - this.lastWriteTimeMs;
        long bufferDurationMs = MediaUtils.usToMs(this.bufferDurationUs);
        AudioEventDispatcher dispatcher = AudioSessionRegistry.getDispatcher(this.listener.owner);
        if (dispatcher.listener != null) {
            dispatcher.handler.post(
                    new UnderrunTask(dispatcher, this.bufferSize, bufferDurationMs, elapsedSinceLastWriteMs));
        }
        AudioSessionRegistry.onUnderrun();
      }

      if (inputBuffer == null) {
          // Ignore calls to handleBuffer with an empty buffer.
          if (!buffer.hasRemaining()) {
              return true;
          }
          // frameCount is set once per reset from the first buffer: AC-3 uses the fixed 1536
          // frames, while DTS and E-AC-3 parse the buffer.
          if (passthrough && frameCount == 0) {
              // In passthrough mode, obtain the number of frames in the buffer.
              switch (outputEncoding) {
                case AudioFormat.ENCODING_DTS:
                case AudioFormat.ENCODING_DTS_HD:
                  frameCount = DtsUtil.getFrameSize(buffer);
                  break;
                case AudioFormat.ENCODING_AC3:
                  Ac3Header.getAc3FrameSamples();
                  frameCount = BYTES_PER_FRAME_AC3;
                  break;
                case AudioFormat.ENCODING_E_AC3:
                  frameCount = Ac3Header.getFrameSize(buffer);
                  break;
                default:
                  throw new IllegalStateException(Texts.Joiner.join(38, "Unexpected audio encoding: ", outputEncoding));
              }
          }
          if (pendingPlaybackParams != null) {
              if (!drainPipeline()) {
                  // Don't process any more input until draining completes.
                  return false;
              }
              // Records the parameters with the media time clamped to 0 or more, and the output
              // position in microseconds of all frames written so far.
              playbackParamsQueue.add(new TimeRange(pendingPlaybackParams,
                      Math.max(0L, presentationTimeUs),
                      framesToUs(getWrittenFrames())));
              // Update the set of active processors to reflect the new configuration.
              pendingPlaybackParams = null;
              updateActiveProcessors();
          }

          if (timestampState == START_NOT_SET) {
              startMediaTimeUs = Math.max(0L, presentationTimeUs);
              timestampState = START_IN_SYNC;
          } else {
              // Check that presentationTimeUs is consistent with the expected value.
              long expectedPresentationTimeUs = startMediaTimeUs + framesToUs(
                      passthrough
                          ? submittedEncodedFrames
                          : (submittedPcmBytes / bytesPerFrame));
              // For example, a start of 1000000 us and 192000 submitted bytes at 4 bytes per frame
              // and 48000 Hz give 48000 frames, so 2000000 us is expected. A buffer at 2300000 is
              // 300000 off, over the 200000 limit, so the start moves by 300000 and the listener
              // is told.
              if (timestampState == START_IN_SYNC && Math.abs(expectedPresentationTimeUs - presentationTimeUs) > 200000L) {
                  Log.e("AudioTrack", "Discontinuity detected [expected " + expectedPresentationTimeUs + ", got " + presentationTimeUs + "]");
                  timestampState = START_NEED_SYNC;
              }
              if (timestampState == START_NEED_SYNC) {
                  // Adjust startMediaTimeUs by the calculated discontinuity.
                  startMediaTimeUs += (presentationTimeUs - expectedPresentationTimeUs);
                  timestampState = START_IN_SYNC;
                  listener.onPositionDiscontinuity();
              }
          }
          // Counted when accepted, so the next buffer's expected time includes this one even
          // before it is written.
          if (passthrough) {
              submittedEncodedFrames += frameCount;
          } else {
              submittedPcmBytes += buffer.remaining();
          }
          inputBuffer = buffer;
      }

      if (passthrough) {
          writeBuffer(inputBuffer, presentationTimeUs);
      } else {
          drainProcessors(presentationTimeUs);
      }

      // true only once the whole buffer has gone through; false tells the caller to retry the same
      // buffer later.
      if (!inputBuffer.hasRemaining()) {
          inputBuffer = null;
          return true;
    }
    return false;
  }

  /**
   * For example, 250000 us at 48000 Hz gives 12000 frames. Both conversions use the configured
   * sampleRate, and framesToUs throws ArithmeticException while it is 0.
   */
  public final long usToFrames(long durationUs) {
    return durationUs * sampleRate / 1000000L;
  }

  public final long framesToUs(long frameCount) {
    return frameCount * 1000000L / sampleRate;
  }

  /**
   * Applies the stored volume to both channels, through setStereoVolume below API 21. It does
   * nothing without a track, and handleBuffer reapplies it to each new track.
   */
  public final void setVolume() {
    if (!isInitialized()) {
        // Do nothing.
    } else if (ObjectUtil.sdkInt >= 21) {
        audioTrack.setVolume(volume);
    } else {
        audioTrack.setStereoVolume(volume, volume);
    }
  }

  /**
   * Returns the number of frames written to the audio track.
   */
  public final long getWrittenFrames() {
    if (passthrough) {
      return writtenEncodedFrames;
    }
    // For example, 192000 PCM bytes at 4 bytes per frame are 48000 frames.
    return writtenPcmBytes / outputPcmFrameSize;
  }

  /**
   * Returns whether the playback head position may freeze for passthrough output on this platform.
   */
  public final boolean requiresPassthroughWorkaround() {
    return ObjectUtil.sdkInt < 23
            && (outputEncoding == AudioFormat.ENCODING_AC3 || outputEncoding == AudioFormat.ENCODING_E_AC3);
  }

  /**
   * Feeds pending data through the active processors and writes their output to the track.
   */
  public final void drainProcessors(long presentationTimeUs) throws AudioWriteException {
    // index points at the stage being fed: count is the track and lower values are processors. The
    // input for stage i is the output of stage i - 1, or inputBuffer for stage 0. New output moves
    // the walk forward, a consumed input moves it back to pull more, and an unconsumed input ends
    // the call. The loop ends once stage 0's input is used up.
    int count = activeProcessors.length;
    int index = count;
    while (index >= 0) {
      ByteBuffer input;
      if (index > 0) {
        input = processorOutputBuffers[index - 1];
      } else {
        input = inputBuffer;
        if (input == null) {
          // With no pending input an empty buffer is queued, so processors can still emit held
          // output during drainPipeline.
          input = AudioProcessor.EMPTY_BUFFER;
        }
      }
      if (index == count) {
        writeBuffer(input, presentationTimeUs);
      } else {
        AudioProcessor audioProcessor = activeProcessors[index];
        audioProcessor.queueInput(input);
        ByteBuffer output = audioProcessor.getOutput();
        processorOutputBuffers[index] = output;
        if (output.hasRemaining()) {
          // Handle the output as input to the next processor or the track.
          index++;
          continue;
        }
      }
      if (input.hasRemaining()) {
        // The input wasn't consumed and no output was produced, so give up for now.
        return;
      }
      index--;
    }
  }

  /**
   * Starts/resumes playing audio if writes have been previously paused).
   */
  public final void play() {
    // Recorded even without a track so that handleBuffer can start the next one;
    // resumeSystemTimeUs is in microseconds.
    playing = true;
    if (isInitialized()) {
      resumeSystemTimeUs = System.nanoTime() / 1000L;
      audioTrack.play();
    }
  }

  /**
   * Writes {@code buffer} to the audio track and returns whether it was fully written.
   */
  public final boolean writeBuffer(ByteBuffer buffer, long presentationTimeUs) throws AudioWriteException {
    if (!buffer.hasRemaining()) {
      return true;
    }
    // Only one buffer is in flight: after a partial write the same buffer must come back.
    if (outputBuffer != null) {
      AppServices.Logger2.checkState(outputBuffer == buffer);
    } else {
      outputBuffer = buffer;
      if (ObjectUtil.sdkInt < 21) {
        // Older platforms can only write from a byte array.
        int bytesRemaining = buffer.remaining();
        if (scratchBuffer == null || scratchBuffer.length < bytesRemaining) {
          scratchBuffer = new byte[bytesRemaining];
        }
        // The bytes are copied and the position restored, so remaining() still counts unwritten
        // bytes; successful writes below advance the position by hand.
        int originalPosition = buffer.position();
        buffer.get(scratchBuffer, 0, bytesRemaining);
        ((Buffer) buffer).position(originalPosition);
        scratchOffset = 0;
      }
    }
    int bytesRemaining = buffer.remaining();
    int bytesWritten;
    write: {
      if (ObjectUtil.sdkInt >= 21) {
        if (tunneling) {
          AppServices.Logger2.checkArgument(presentationTimeUs != TIME_UNSET);
          AudioTrack track = this.audioTrack;
          // Allocated once per reset as a big-endian 16-byte header whose first four bytes hold a
          // fixed marker.
          if (avSyncHeader == null) {
            avSyncHeader = ByteBuffer.allocate(16);
            avSyncHeader.order(ByteOrder.BIG_ENDIAN);
            avSyncHeader.putInt(1431633921);
          }
          // A new header is filled only after the previous payload is fully written, with the
          // payload size at offset 4 and the time in nanoseconds at offset 8.
          if (bytesUntilNextAvSync == 0) {
            avSyncHeader.putInt(4, bytesRemaining);
            avSyncHeader.putLong(8, presentationTimeUs * 1000L);
            ((Buffer) avSyncHeader).position(0);
            bytesUntilNextAvSync = bytesRemaining;
          }
          int headerRemaining = avSyncHeader.remaining();
          if (headerRemaining > 0) {
            bytesWritten = track.write(avSyncHeader, headerRemaining, AudioTrack.WRITE_NON_BLOCKING);
            // On a write error the header is dropped so the next attempt starts with a fresh one.
            if (bytesWritten < 0) {
              bytesUntilNextAvSync = 0;
              break write;
            }
            // A partly written header reports 0 payload bytes, and its remainder goes out on the
            // next call.
            if (bytesWritten < headerRemaining) {
              bytesWritten = 0;
              break write;
            }
          }
          bytesWritten = track.write(buffer, bytesRemaining, AudioTrack.WRITE_NON_BLOCKING);
          if (bytesWritten < 0) {
            bytesUntilNextAvSync = 0;
          } else {
            bytesUntilNextAvSync -= bytesWritten;
          }
        } else {
          bytesWritten = audioTrack.write(buffer, bytesRemaining, AudioTrack.WRITE_NON_BLOCKING);
        }
      } else {
        // Writes only into free track space. For example, 100000 bytes written with the head at
        // 10000 frames × 4 = 40000 leaves 60000 pending, so a 64000-byte buffer takes at most 4000
        // more.
        int bytesPending =
            (int) (writtenPcmBytes - audioTimestampPoller.getPlaybackHeadPosition() * outputPcmFrameSize);
        int bytesToWrite = bufferSize - bytesPending;
        if (bytesToWrite > 0) {
          bytesToWrite = Math.min(bytesRemaining, bytesToWrite);
          bytesWritten = audioTrack.write(scratchBuffer, scratchOffset, bytesToWrite);
          if (bytesWritten > 0) {
            scratchOffset += bytesWritten;
            ((Buffer) buffer).position(buffer.position() + bytesWritten);
          }
        } else {
          bytesWritten = 0;
        }
      }
    }
    // Stamped on every attempt, including zero-byte ones; the underrun report measures from it.
    lastWriteTimeMs = SystemClock.elapsedRealtime();
    if (bytesWritten < 0) {
      throw new AudioWriteException(bytesWritten);
    }
    // PCM bytes count even for partial writes, while passthrough frames count only when the whole
    // buffer is written.
    if (!passthrough) {
      writtenPcmBytes += bytesWritten;
    }
    if (bytesWritten == bytesRemaining) {
      if (passthrough) {
        writtenEncodedFrames += frameCount;
      }
      outputBuffer = null;
      return true;
    }
    return false;
  }

  /**
   * Rebuilds the list of active processors and flushes them.
   */
  public final void updateActiveProcessors() {
    // Inactive processors are flushed and dropped. Active ones keep chain order, are flushed, and
    // seed processorOutputBuffers from getOutput so that drainProcessors starts from their current
    // output.
    ArrayList<AudioProcessor> newActiveProcessors = new ArrayList<>();
    for (AudioProcessor audioProcessor : processors) {
      if (audioProcessor.isActive()) {
        newActiveProcessors.add(audioProcessor);
      } else {
        audioProcessor.flush();
      }
    }
    int count = newActiveProcessors.size();
    activeProcessors = newActiveProcessors.toArray(new AudioProcessor[count]);
    processorOutputBuffers = new ByteBuffer[count];
    for (int i = 0; i < count; i++) {
      AudioProcessor audioProcessor = activeProcessors[i];
      audioProcessor.flush();
      processorOutputBuffers[i] = audioProcessor.getOutput();
    }
  }

  /**
   * Drains all active processors and pending output. Returns whether draining is complete.
   */
  public final boolean drainPipeline() throws AudioWriteException {
    boolean processorNeedsEndOfStream;
    // -1 starts a new drain: passthrough skips the processors, while PCM begins at the first and
    // sends it end of stream.
    if (pendingProcessorIndex == -1) {
      pendingProcessorIndex = passthrough ? activeProcessors.length : 0;
      processorNeedsEndOfStream = true;
    } else {
      processorNeedsEndOfStream = false;
    }
    // Each processor gets end of stream once. If it has not ended, false is returned, and the next
    // call resumes at the same index without resending it.
    while (pendingProcessorIndex < activeProcessors.length) {
      AudioProcessor audioProcessor = activeProcessors[pendingProcessorIndex];
      if (processorNeedsEndOfStream) {
        audioProcessor.queueEndOfStream();
      }
      drainProcessors(TIME_UNSET);
      if (!audioProcessor.isEnded()) {
        return false;
      }
      pendingProcessorIndex++;
      processorNeedsEndOfStream = true;
    }
    // After the processors, any held output buffer must reach the track before the drain counts as
    // done.
    if (outputBuffer != null) {
      writeBuffer(outputBuffer, TIME_UNSET);
      if (outputBuffer != null) {
        return false;
      }
    }
    pendingProcessorIndex = -1;
    return true;
  }

  /** Returns whether the sink still has pending data to be played. */
  public final boolean hasPendingData() {
    // Data is pending while written frames exceed the head position, or, on the workaround
    // platforms, while the track is paused at head 0.
    return isInitialized()
            && (getWrittenFrames() > audioTimestampPoller.getPlaybackHeadPosition()
            || (requiresPassthroughWorkaround()
                && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED
                && audioTrack.getPlaybackHeadPosition() == 0));
  }

  /**
   * Releases the current {@link android.media.AudioTrack} asynchronously and resets the state.
   * <p>
   * {@link #configure} must be called again before further use.
   */
  public final void reset() {
    // Nothing happens without a track, counters included.
    if (isInitialized()) {
      submittedPcmBytes = 0;
      submittedEncodedFrames = 0;
      writtenPcmBytes = 0;
      writtenEncodedFrames = 0;
      frameCount = 0;
      // The latest requested parameters become active, since the queue that timed them is cleared.
      if (pendingPlaybackParams != null) {
        playbackParams = pendingPlaybackParams;
        pendingPlaybackParams = null;
      } else if (!playbackParamsQueue.isEmpty()) {
        playbackParams = playbackParamsQueue.getLast().source;
      }
      playbackParamsQueue.clear();
      lastFeedUs = 0;
      lastTimestampUs = 0;
      inputBuffer = null;
      outputBuffer = null;
      for (int i = 0; i < activeProcessors.length; i++) {
        AudioProcessor audioProcessor = activeProcessors[i];
        audioProcessor.flush();
        processorOutputBuffers[i] = audioProcessor.getOutput();
      }
      pendingReset = false;
      pendingProcessorIndex = -1;
      avSyncHeader = null;
      bytesUntilNextAvSync = 0;
      timestampState = START_NOT_SET;
      this.lastSampleTimeUs = 0;
      this.timestampOffset = 0;
      this.writeStartCount = 0;
      this.submittedFrames = 0;
      this.lastSyncTimeUs = 0;
      isRecovering = false;
      this.positionOffsetUs = 0;
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        audioTrack.pause();
      }
      // The track field is cleared before the poller reset. startedCondition closes so the next
      // handleBuffer waits before building a track, while the old track is released on its own
      // thread.
      AudioTrack toRelease = audioTrack;
      audioTrack = null;
      audioTimestampPoller.reset(null, false);
      startedCondition.close();
      new AudioTrackReleaser(this, toRelease).start();
    }
  }
}
