/*
 * Changes playback speed of interleaved 16-bit PCM. `writeInput` appends frames to `inputBuffer`
 * and runs `processBuffer`. When the speed ratio is not 1, that method finds a pitch period and
 * drops or repeats one period at a time with a cross-fade. When `tempo` is not 1, it then linearly
 * resamples the newly produced frames through `midBuffer`. `readOutput` drains `outputBuffer`.
 * Counts and capacities are in frames, and array indices are frame times `channels` plus channel.
 */
package app.ads2;

import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * A very basic time stretcher that changes speed by pitch-period overlap-add and rate by linear
 * resampling.
 */
public final class TimeStretcher {

  public final int channels;
  public final int sampleRate;

  public float tempo;
  public float rateRatio;

  /**
   * Frames waiting in `inputBuffer`. Unconsumed frames are always shifted to index 0.
   */
  public int numBuffered;
  /**
   * Frames ready to read, stored from index 0 of `outputBuffer`.
   */
  public int outputCount;
  public short[] inputBuffer;
  public short[] outputBuffer;
  public int inputCapacity;
  public int outputCapacity;
  /**
   * Two longest periods, the least input that `findPeriod` needs for one comparison.
   */
  public final int windowSize;
  /**
   * Scratch buffer holding mono, possibly downsampled input for the period search.
   */
  public final short[] overlapBuffer;
  /**
   * The period limits are in frames and match pitches from 400 Hz down to 65 Hz. At 44100 Hz,
   * `minPeriod` is 110, `maxPeriod` is 678 and the window is 1356.
   */
  public final int minPeriod;
  public final int maxPeriod;

  // state value used for skipping when increasing tempo or going slow
  public int skipCount;
  // state values used for linear interpolation between output samples when
  // changing pitch
  public int pendingCount;
  /**
   * Holds overlap-add output that is waiting to be resampled. One frame is always carried over as
   * the left neighbour for the next call.
   */
  public short[] midBuffer;
  public int midCapacity;
  /**
   * `slopeIndex` counts input steps and `slopeCount` counts emitted frames. Both reset together
   * after `computedSpeed` input steps.
   */
  public int slopeIndex;
  public int slopeCount;
  /**
   * `prevPeriod` and `lastPeriod` hold the previous search results, and `peakPeriod` and
   * `peakValue` hold the best and worst average differences from the latest `findPeriod`.
   */
  public int prevPeriod;
  public int lastPeriod;
  public int peakPeriod;
  public int peakValue;

  public TimeStretcher(int sampleRate, int channels) {
    this.sampleRate = sampleRate;
    this.channels = channels;
    this.minPeriod = sampleRate / 400;
    this.maxPeriod = sampleRate / 65;
    this.windowSize = maxPeriod * 2;
    this.overlapBuffer = new short[windowSize];
    inputCapacity = windowSize;
    inputBuffer = new short[inputCapacity * channels];
    outputCapacity = windowSize;
    outputBuffer = new short[outputCapacity * channels];
    midCapacity = windowSize;
    midBuffer = new short[midCapacity * channels];
    slopeIndex = 0;
    slopeCount = 0;
    prevPeriod = 0;
    rateRatio = 1.0f;
    tempo = 1.0f;
  }

  /**
   * Grows by half the current capacity plus the request, which keeps the number of reallocations
   * low as data streams in.
   */
  public final void ensureOutputCapacity(int space) {
    if (outputCount + space > outputCapacity) {
      outputCapacity += (outputCapacity / 2) + space;
      outputBuffer = Arrays.copyOf(outputBuffer, outputCapacity * channels);
    }
  }

  public final void writeInput(ShortBuffer in) {
    int frameCount = in.remaining() / channels;
    ensureInputCapacity(frameCount);
    // Only whole frames are taken. A trailing partial frame stays in `in`.
    in.get(inputBuffer, numBuffered * channels, frameCount * channels * 2 / 2);
    numBuffered += frameCount;
    processBuffer();
  }

  public final void processBuffer() {
    int outputIdx = outputCount;
    float tempoRatio = rateRatio / tempo;
    // Within 1e-5 of 1, the overlap-add step is skipped and all buffered input is copied straight
    // through.
    boolean halfSample = tempoRatio > 1.00001 || tempoRatio < 0.99999;
    if (!halfSample) {
      appendSamples(inputBuffer, 0, numBuffered);
      numBuffered = 0;
    } else if (numBuffered >= windowSize) {
      int position = 0;
      int skipSize;
      do {
        // Frames owed from the previous edit are copied unchanged before the next period is
        // searched.
        if (skipCount > 0) {
          skipSize = Math.min(windowSize, skipCount);
          appendSamples(inputBuffer, position, skipSize);
          skipCount -= skipSize;
          position += skipSize;
        } else {
          short[] in = inputBuffer;
          int samplePeriod;
          int coarsePeriod;

          // The search is first run at about 4 kHz. At 44100 Hz the factor is 11, so the coarse
          // range is 10 to 61. The result is then refined at full rate within plus or minus 4
          // times the factor, clamped to the period limits.
          int downsample = sampleRate <= 4000 ? 1 : sampleRate / 4000;
          if (channels != 1 || downsample != 1) {
            // Averages `downsample` frames across all channels into one mono value in
            // `overlapBuffer`.
            downsampleInto(in, position, downsample);
            coarsePeriod = findPeriod(overlapBuffer, 0,
                    minPeriod / downsample, maxPeriod / downsample);
            if (downsample != 1) {
              int fineMin = coarsePeriod * downsample - (downsample << 2);
              int fineMax = coarsePeriod * downsample + (downsample << 2);
              fineMin = Math.max(minPeriod, fineMin);
              fineMax = Math.min(maxPeriod, fineMax);
              if (channels != 1) {
                // Multichannel input is mixed to mono again at full rate for the fine search.
                downsampleInto(in, position, 1);
                coarsePeriod = findPeriod(overlapBuffer, 0, fineMin, fineMax);
              } else {
                // Mono input can be searched in place at full rate.
                coarsePeriod = findPeriod(in, position, fineMin, fineMax);
              }
            }
          } else {
            coarsePeriod = findPeriod(in, position, minPeriod, maxPeriod);
          }
          // The new period is kept on the first search, when the worst difference is over 3 times
          // the best (a clear match), or when the best difference is no more than 1.5 times the
          // previous one. Otherwise the previous period is reused.
          if (peakPeriod == 0 || prevPeriod == 0
                  || peakValue > 3 * peakPeriod
                  || (peakPeriod << 1) <= 3 * lastPeriod) {
            samplePeriod = coarsePeriod;
          } else {
            samplePeriod = prevPeriod;
          }
          lastPeriod = peakPeriod;
          prevPeriod = coarsePeriod;
          // Above 1, one period is removed. For a ratio of 3 and a period of 100, 150 frames are
          // faded into 50. For 1.5, 200 frames become 100 faded plus 100 copied, and 100 are
          // consumed.
          if (tempoRatio > 1) {
            int outSamples;
            if (tempoRatio >= 2.0f) {
              outSamples = (int) (samplePeriod / (tempoRatio - 1.0f));
            } else {
              outSamples = samplePeriod;
              skipCount = (int) ((2.0f - tempoRatio) * samplePeriod / (tempoRatio - 1.0f));
            }
            ensureOutputCapacity(outSamples);
            // Fades from the period at `position` into the period that follows it.
            interpolateRows(outSamples, channels, outputBuffer, outputCount, in, position,
                    in, position + samplePeriod);
            outputCount += outSamples;
            position += samplePeriod + outSamples;
          } else {
            int skipSize2;
            int inputUsed;
            // Below 1, frames are added. For 0.25 and a period of 120, the period is copied, then
            // 40 faded frames follow, and 40 are consumed. For 0.75 and a period of 100, 100
            // copied and 100 faded frames are followed by 200 copied, so 400 frames come from 300.
            if (tempoRatio < 0.5f) {
              skipSize2 = (int) (samplePeriod * tempoRatio / (1.0f - tempoRatio));
              inputUsed = samplePeriod;
            } else {
              inputUsed = samplePeriod;
              skipCount = (int) ((2.0f * tempoRatio - 1.0f) * samplePeriod / (1.0f - tempoRatio));
              skipSize2 = samplePeriod;
            }
            int outSamples2 = samplePeriod + skipSize2;
            ensureOutputCapacity(outSamples2);
            System.arraycopy(in, position * channels, outputBuffer, outputCount * channels,
                    samplePeriod * channels);
            // Fades from the frame after the copied period back toward its start, so the repeated
            // section joins smoothly.
            interpolateRows(skipSize2, channels, outputBuffer, outputCount + inputUsed,
                    in, position + inputUsed, in, position);
            outputCount += outSamples2;
            position += skipSize2;
          }
        }
      } while (position + windowSize <= numBuffered);

      // Keeps the leftover frames at the front for the next call.
      System.arraycopy(inputBuffer, position * channels, inputBuffer, 0,
              (numBuffered - position) * channels);
      numBuffered -= position;
    }

    // Resampling runs only when `tempo` is not 1 and this call produced frames. It emits about one
    // output frame per `tempo` input frames.
    if (tempo != 1.0f && outputCount != outputIdx) {
      int computedSpeed = sampleRate;
      int slopingThreshold = (int) (computedSpeed / tempo);
      // Both terms are halved until neither exceeds 16384, which keeps the products below within
      // int range and roughly keeps their ratio. At 44100 Hz with a tempo of 2, 22050 and 44100
      // become 5512 and 11025.
      while (slopingThreshold > 16384 || computedSpeed > 16384) {
        slopingThreshold /= 2;
        computedSpeed /= 2;
      }

      int originalOutputSize = outputCount - outputIdx;
      if (pendingCount + originalOutputSize > midCapacity) {
        midCapacity += (midCapacity / 2) + originalOutputSize;
        midBuffer = Arrays.copyOf(midBuffer, midCapacity * channels);
      }
      System.arraycopy(outputBuffer, outputIdx * channels, midBuffer, pendingCount * channels,
              originalOutputSize * channels);
      // The frames just produced are moved out of `outputBuffer` and replaced by their resampled
      // version.
      outputCount = outputIdx;
      pendingCount += originalOutputSize;
      int endIndex = 0;
      // Each step pairs buffered frame `endIndex` with the frame after it, so the last frame is
      // never a left neighbour here.
      while (endIndex < pendingCount - 1) {
        while ((slopeIndex + 1) * slopingThreshold > slopeCount * computedSpeed) {
          ensureOutputCapacity(1);
          for (int channel = 0; channel < channels; channel++) {
            short[] slope = outputBuffer;
            short[] sample = midBuffer;
            int outIndex = channel + (outputCount * channels);
            int midIndex = channel + (endIndex * channels);
            short sample1 = sample[midIndex];
            short sample2 = sample[midIndex + channels];
            int startStraightBy = slopeCount * computedSpeed;
            int endStraightBy = (slopeIndex + 1) * slopingThreshold;
            int targetStraightBy1 = endStraightBy - startStraightBy;
            int targetStraightBy2 = endStraightBy - slopeIndex * slopingThreshold;
            // linear interpolation between two neighbouring buffered frames
            slope[outIndex] = (short) (((sample1 * targetStraightBy1
                    + sample2 * (targetStraightBy2 - targetStraightBy1)) / targetStraightBy2));
          }
          slopeCount++;
          outputCount++;
        }
        slopeIndex++;
        // After `computedSpeed` input steps, exactly `slopingThreshold` frames have been emitted.
        // `checkState` asserts this, and both counters reset.
        if (slopeIndex == computedSpeed) {
          slopeIndex = 0;
          AppServices.Logger2.checkState(slopeCount == slopingThreshold);
          slopeCount = 0;
        }
        endIndex++;
      }
      // All frames but the last are dropped, and the last one moves to the front.
      int consumed = pendingCount - 1;
      if (consumed != 0) {
        System.arraycopy(midBuffer, consumed * channels, midBuffer, 0, (pendingCount - consumed) * channels);
        pendingCount -= consumed;
      }
    }
  }

  /**
   * Cross-fades `iterations` frames per channel from the left source to the right one. Frame i
   * weighs left by (iterations − i) and right by i. With zero iterations nothing is written.
   */
  public static void interpolateRows(final int iterations,
                                     final int channels,
                                     final short[] outputBuffer,
                                     final int startOutput,
                                     final short[] lefts,
                                     final int startLeft,
                                     final short[] rights,
                                     final int startRight) {
    for (int channel = 0; channel < channels; channel++) {
      int leftIdx = channel + (startLeft * channels);
      int rightIdx = channel + startRight * channels;
      int outputIdx = channel + (startOutput * channels);
      for (int i = 0; i < iterations; i++) {
        int left = lefts[leftIdx];
        short right = rights[rightIdx];
        outputBuffer[outputIdx] = (short) ((left * (iterations - i) + right * i) / iterations);
        outputIdx += channels;
        leftIdx += channels;
        rightIdx += channels;
      }
    }
  }

  /**
   * Copies as many whole frames as fit in `out`, then shifts the rest of the output to the front.
   */
  public final void readOutput(ShortBuffer out) {
    int framesToRead = Math.min(out.remaining() / channels, outputCount);
    out.put(outputBuffer, 0, channels * framesToRead);
    outputCount -= framesToRead;
    System.arraycopy(outputBuffer, framesToRead * channels, outputBuffer, 0,
            outputCount * channels);
  }

  /**
   * Fills `windowSize / factor` values of `overlapBuffer`. Each value is the average of `factor`
   * consecutive frames over all channels.
   */
  public final void downsampleInto(short[] src, int startIndex2, int factor) {
    int offset;
    int sum;
    int j;
    int position = windowSize / factor;
    int width = factor * channels;
    int digitStart = startIndex2 * channels;
    for (int i = 0; i < position; i++) {
      sum = 0;
      offset = digitStart;
      j = 0;
      while (j < width) {
        sum += src[(i * width) + offset];
        j++;
        offset++;
      }
      overlapBuffer[i] = (short) (sum / width);
    }
  }

  /**
   * For each candidate period, this sums the absolute differences between a run of samples and the
   * run one period later. It returns the period with the lowest difference per sample and records
   * the best and worst averages.
   */
  public final int findPeriod(short[] samples, int startIdx, final int minPeriod, final int maxPeriod) {
    // With a starting count of 0, the first period always wins the minimum test. With a starting
    // difference of 0, the first nonzero difference wins the maximum test.
    int minDiff = 1;
    int minCount = 0;
    int maxDiff = 0;
    int maxCount = 255;
    int base = startIdx * channels;
    for (int period = minPeriod; period <= maxPeriod; period++) {
      int diff = 0;
      for (int i = 0; i < period; i++) {
        int sample1 = samples[base + i];
        int sample2 = samples[base + period + i];
        diff += sample1 >= sample2 ? sample1 - sample2 : sample2 - sample1;
      }
      // Compares diff/period with the best ratio so far by cross-multiplying, which avoids a
      // division.
      if (diff * minCount < minDiff * period) {
        minCount = period;
        minDiff = diff;
      }
      if (diff * maxCount > maxDiff * period) {
        maxCount = period;
        maxDiff = diff;
      }
    }
    peakPeriod = minDiff / minCount;
    peakValue = maxDiff / maxCount;
    return minCount;
  }

  public final void ensureInputCapacity(int space) {
    if (numBuffered + space > inputCapacity) {
      inputCapacity += (inputCapacity / 2) + space;
      inputBuffer = Arrays.copyOf(inputBuffer, inputCapacity * channels);
    }
  }

  /**
   * Copies frames unchanged to the end of the output.
   */
  public final void appendSamples(short[] samples, int startSample, int iterations) {
    ensureOutputCapacity(iterations);
    System.arraycopy(samples, startSample * channels, outputBuffer,
            outputCount * channels, iterations * channels);
    outputCount += iterations;
  }
}
