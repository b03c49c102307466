/*
 * Holds at most one scheduled refresh task at a time and, on refresh, calls refreshAd on each
 * listener. scheduleAt cancels any unfinished task before scheduling another, extendTimeout only
 * brings the deadline nearer, and onPause and onResume save and restore the time left. Deadlines
 * are elapsedRealtime values, and every method except refresh locks this object.
 */
package app.ads2;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler2 extends ListenerSet<Marker11> {
  // Clock time at which the pending task fires
  public long scheduledAt = -1;
  public ScheduledFuture<?> pendingTask;
  public final ScheduledExecutorService executor;
  public final Common.Cache clock;
  // Delay left over when paused, or -1 if nothing was pending
  public long remainingMillis = -1;
  public boolean paused = false;

  public TimeoutScheduler2(ScheduledExecutorService executor, Common.Cache clock) {
    super(Collections.emptySet());
    this.executor = executor;
    this.clock = clock;
  }

  public final synchronized void resetTimer() {
    paused = false;
    // A zero delay makes the refresh task run as soon as the executor allows, and the pause flag
    // is cleared first.
    scheduleAt(0);
  }

  public final void refresh() {
    notifyListeners(
        (obj) -> {
          AdRefreshListener listener = (AdRefreshListener) obj;
          listener.refreshAd();
        });
  }

  public final void scheduleAt(long whenFromNow) {
    synchronized (this) {
      // ensure only a single timeout event is pending
      if (pendingTask != null && (!pendingTask.isDone())) {
        pendingTask.cancel(true);
      }
      Common.Cache c = this.clock;
      // Kept as an absolute time so that extendTimeout and onPause can work out how much of the
      // delay is left.
      long millis = (((Common.Clock) c).elapsedRealtime() + whenFromNow);
      scheduledAt = millis;
      ScheduledExecutorService s = executor;
      ScheduledFuture<?> f =
          s.schedule(new RefreshTask(this, null), whenFromNow, TimeUnit.MILLISECONDS);
      pendingTask = f;
    }
  }

  // Schedules a refresh in the given number of seconds unless one is due sooner
  public final void extendTimeout(int seconds) {
    synchronized (this) {
      if (seconds <= 0) return;
      long mi = TimeUnit.SECONDS.toMillis(seconds);
      // While paused, nothing is scheduled and only a positive saved delay can be lowered: with
      // 8000 ms saved, extendTimeout(5) leaves 5000.
      if (paused) {
        if (remainingMillis > 0) {
          if (mi < remainingMillis) { // Take the smaller value
            remainingMillis = (mi);
          }
        }
        return;
      }
      Common.Cache clk = this.clock;
      long currTime = ((Common.Clock) clk).elapsedRealtime();
      // With the deadline 10000 ms away, extendTimeout(5) reschedules at 5000 ms and
      // extendTimeout(20) keeps it. A past deadline, or the initial -1, always gets a new task.
      if (currTime <= scheduledAt) {
        // Takes the smaller delay
        long l = scheduledAt;
        Common.Cache cch = this.clock;
        long ctl = ((Common.Clock) cch).elapsedRealtime();
        if ((l - ctl) > mi) {
          this.scheduleAt(mi);
        }
      } else {
        this.scheduleAt(mi);
      }
    }
  }

  public final void onPause() {
    synchronized (this) {
      if (paused) {
        return;
      }
      // A task that has already run is not cancelled, so it enters this branch with a saved delay
      // of zero or less, which onResume ignores.
      if (pendingTask != null && (!pendingTask.isCancelled())) {
        pendingTask.cancel(true);
        long cd = (scheduledAt - ((Common.Clock) clock).elapsedRealtime());
        this.remainingMillis = cd;
      } else {
        this.remainingMillis = -1;
      }
      paused = true;
    }
  }

  public final synchronized void onResume() {
    if (paused) {
      // Reschedules only a task that onPause cancelled with time left; in either case the pause
      // ends.
      if (remainingMillis > 0 && pendingTask.isCancelled()) {
        this.scheduleAt(remainingMillis);
      }
      this.paused = false;
    }
  }
}
