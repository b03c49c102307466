/*
 * Builds a touch MotionEvent from a stored event time and stored coordinates and passes it to the
 * shared touch dispatcher. Any exception is reported under code 2022.
 */
package app.ads2;

import android.view.MotionEvent;

public final class MotionEventRunnable implements Runnable {
  public final int eventTime;
  public final int x;
  public final int y;

  public MotionEventRunnable(Environment2 environment2, int i, int i2, int i3) {
    this.eventTime = i;
    this.x = i2;
    this.y = i3;
  }

  @Override
  public final void run() {
    try {
      // Action 0 is ACTION_DOWN, the down time is 0, and the int coordinates are widened to float.
      Environment2.touchDispatcher.dispatch(MotionEvent.obtain(0L, (long) this.eventTime, 0, this.x, this.y, 0));
    } catch (Exception e) {
      Environment2.exceptionReporter.report(2022, -1L, e);
    }
  }
}
