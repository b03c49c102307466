/*
 * Groups request info, ad config and a Lifecycle value named signals as three final references set
 * once.
 */
package app.ads2;

public final class ResultHolder3 {
  public final RequestInfo requestInfo;
  public final AdConfig adConfig;
  public final Lifecycle signals;

  public ResultHolder3(RequestInfo requestInfo, AdConfig adConfig, Lifecycle signals) {
    this.requestInfo = requestInfo;
    this.adConfig = adConfig;
    this.signals = signals;
  }
}
