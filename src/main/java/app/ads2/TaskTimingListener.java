/*
 * Records task and label timings in a TimingReport. logInfo stores a start time for each
 * ResultData. logWarning writes a success entry and logError a failure entry, each holding the
 * time elapsed since that start. When the ResultData belongs to a LabeledTask, recordLabelTiming
 * also writes the time elapsed since the label's starting task began. Both maps are plain HashMaps
 * with no synchronization.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskTimingListener implements Logger5 {
  public final TimingReport sink;
  public final Map<ResultData, Long> startTimes;
  public final Map<ResultData, LabeledTask> labelTasks;
  public final AppServices.Cache clock;

  public TaskTimingListener(TimingReport timingReport, Set<LabeledTask> set, AppServices.Cache cache) {
    this.sink = timingReport;
    this.startTimes = new HashMap<>();
    this.labelTasks = new HashMap<>();
    // The map is keyed by each entry's task, so a later entry with the same task replaces an
    // earlier one.
    for (LabeledTask labeledTask : set) {
      this.labelTasks.put(labeledTask.task, labeledTask);
    }
    this.clock = cache;
  }

  @Override
  public final void logError(ResultData resultData, String taskName, Throwable th) {
    // Without a recorded start, no task entry is written, but label timing is still tried below.
    if (this.startTimes.containsKey(resultData)) {
      long elapsedMillis =
          ((AppServices.Clock) this.clock)
              .now()
              - this.startTimes.get(resultData)
                  .longValue();
      Map map = this.sink.values;
      String valueOf = String.valueOf(taskName);
      // For example, task "fetch" started at 1000 and failing at 1250 writes "task.fetch" =
      // "f.250". A null name becomes "task.null", and a later result for the same name overwrites
      // the entry.
      String concat = valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task.");
      String valueOf2 = String.valueOf(Long.toString(elapsedMillis));
      map.put(concat, valueOf2.length() != 0 ? "f.".concat(valueOf2) : new String("f."));
    }
    if (this.labelTasks.containsKey(resultData)) {
      recordLabelTiming(resultData, false);
    }
  }

  @Override
  public final void logInfo(ResultData resultData, String str) {
    // A second call for the same ResultData resets its start time. Entries are not removed in this
    // class.
    this.startTimes.put(resultData, ((AppServices.Clock) this.clock).now());
  }

  /**
   * Debug messages play no part in timing.
   */
  @Override
  public final void logDebug(ResultData resultData, String str) {
  }

  @Override
  public final void logWarning(ResultData resultData, String taskName) {
    if (this.startTimes.containsKey(resultData)) {
      long elapsedMillis =
          ((AppServices.Clock) this.clock)
              .now()
              - this.startTimes.get(resultData)
                  .longValue();
      Map map = this.sink.values;
      String valueOf = String.valueOf(taskName);
      String concat = valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task.");
      String valueOf2 = String.valueOf(Long.toString(elapsedMillis));
      // Warnings are recorded with the "s." prefix, so this path counts as success, unlike
      // logError's "f.".
      map.put(concat, valueOf2.length() != 0 ? "s.".concat(valueOf2) : new String("s."));
    }
    if (this.labelTasks.containsKey(resultData)) {
      recordLabelTiming(resultData, true);
    }
  }

  // Records the time elapsed since the labeled group's starting task began.
  public final void recordLabelTiming(ResultData resultData, boolean success) {
    // Only runs for ResultData found in labelTasks. If the label's starting task never logged
    // info, nothing is written.
    ResultData labelStart = this.labelTasks.get(resultData).labelStart;
    String str = success ? "s." : "f.";
    if (this.startTimes.containsKey(labelStart)) {
      long elapsedMillis =
          ((AppServices.Clock) this.clock)
              .now()
              - this.startTimes.get(labelStart)
                  .longValue();
      Map map = this.sink.values;
      String valueOf = String.valueOf(this.labelTasks.get(resultData).label);
      String concat = valueOf.length() != 0 ? "label.".concat(valueOf) : new String("label.");
      String valueOf2 = String.valueOf(Long.toString(elapsedMillis));
      // Tasks that share a label write the same "label." key, so the last one to finish wins.
      map.put(concat, valueOf2.length() != 0 ? str.concat(valueOf2) : new String(str));
    }
  }

}
