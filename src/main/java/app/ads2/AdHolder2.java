/*
 * Bundles an ad with its request pipeline, response and timestamp.
 */
package app.ads2;

public final class AdHolder2<AdT extends AdStateHolder> {
  public AdT ad;
  public RequestPipeline<AdT> request;
  public AdRequest adResponse;
  public long timestamp;
}
