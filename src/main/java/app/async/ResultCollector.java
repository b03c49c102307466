/*
 * Folds over graph keys and, for each key the graph cannot find, appends to the shared results
 * list a Pair2 of the entry factory's resolved value and the resolver's lookup for that key.
 */
package app.async;

import app.worker.TaskKey;

import app.keys.KeyResolver;

import database.worker.JobGraph;
import database.worker.Pair2;

import java.util.List;

/**
 * Collects a pair for every key that has no entry in the graph.
 */
public class ResultCollector
  implements JobGraph.JobFolder
{
  public ResultCollector(JobRunner runner, JobGraph pipeline, List results, TaskKey entryFactory, KeyResolver resolver) {
    this.pipeline = pipeline;
    this.results = results;
    this.entryFactory = entryFactory;
    this.resolver = resolver;
  }
  public final JobGraph pipeline; public final List results;
  public final TaskKey entryFactory;
  public final KeyResolver resolver;

  @Override
  public Object apply(TaskKey key, Object value, Object value2) {
    if (this.pipeline.find(key) == null) {
      this.results.add(new Pair2(this
            .entryFactory.resolve(key), this.resolver
            .lookup(key)));
    }


    // The fold carries no value; the results list, supplied by the caller, holds the output.
    return null;
  }
}
