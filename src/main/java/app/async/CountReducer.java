/*
 * Folds over graph keys, adding one to the running Integer total in value2 for each key the graph
 * cannot find; the first value argument is ignored.
 */
package app.async;

import app.worker.TaskKey;

import database.worker.JobGraph;

/**
 * Counts the keys that have no entry in the graph.
 */
public class CountReducer
  implements JobGraph.JobFolder
{
  public CountReducer(JobRunner runner, JobGraph pipeline) {
    this.pipeline = pipeline;
  }
  public final JobGraph pipeline;

  @Override
  public Object apply(TaskKey key, Object value, Object value2) {
    int total = ((Integer)value2).intValue();
    if (this.pipeline.find(key) == null) {
      total++;
    }
    return Integer.valueOf(total);
  }
}
