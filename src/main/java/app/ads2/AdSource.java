/*
 * Interface that gives access to a source's request pipeline, its ParamsHolder config and its
 * Callback7 signals.
 */
package app.ads2;

public interface AdSource<AdT> {
  RequestPipeline<AdT> getAdapter();

  ParamsHolder getConfig();

  Callback7 getSignals();
}
