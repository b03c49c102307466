/*
 * Holds an AdCallback and an AdLoadQueue for one ad state type; both are set once in the
 * constructor and never change.
 */
package app.ads2;

public final class AdLoader7<AdT extends AdStateHolder> {
  public final AdCallback loaderConfig;
  public final AdLoadQueue<AdT> adLoaderSource;

  public AdLoader7(AdCallback loaderConfig, AdLoadQueue<AdT> adLoaderSource) {
    this.loaderConfig = loaderConfig;
    this.adLoaderSource = adLoaderSource;
  }
}
