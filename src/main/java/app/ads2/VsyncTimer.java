/*
 * Reads the default display's refresh rate once and derives the frame duration and a threshold of
 * 80% of it. At 60 Hz these are 16,666,666 ns and 13,333,332 ns. `isJank` compares how far
 * delivery time and frame time have moved since the stored last values.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

/**
 * Reads the display refresh rate and checks frame timing against it.
 */
@TargetApi(16) public final class VsyncTimer {

  public final boolean hasRefreshRate;
  public final ChoreographerOwner refreshRateSource;
  public long lastDeliveryNanos;
  public long lastFrameNanos;
  public long lastSampleNanos;
  public long lastRefreshNanos;
  public long lastVsyncNanos;
  public final long frameDurationNs;
  public final long jankThresholdNs;
  public boolean jitterDetected;
  public long nextVsyncNanos;

  public VsyncTimer(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    double refreshRate;
    if (wm.getDefaultDisplay() != null) {
      refreshRate = wm.getDefaultDisplay().getRefreshRate();
    } else {
      // -1 marks an unknown rate. The frame values are then -1 and there is no
      // `refreshRateSource`.
      refreshRate = -1f;
    }
    this.hasRefreshRate = (refreshRate != -1);
    if (hasRefreshRate) {
      refreshRateSource = ChoreographerOwner.INSTANCE;
      frameDurationNs = (long) (1000000000L / refreshRate);
      jankThresholdNs = frameDurationNs * 80 / 100;
    } else {
      refreshRateSource = null;
      frameDurationNs = -1;
      jankThresholdNs = -1;
    }
  }

  /**
   * This reads `lastDeliveryNanos` and `lastFrameNanos` but never updates them, so the caller must
   * keep them current.
   */
  public final boolean isJank(long deliveryNanos, long frameNanos) {
    long deliveryDelta = deliveryNanos - lastDeliveryNanos;
    long frameDelta = frameNanos - lastFrameNanos;
    // the two deltas differ by more than 20 ms
    return Math.abs(frameDelta - deliveryDelta) > 20000000L;
  }

}
