/*
 * Names the three ad formats; RewardedAdProvider passes Rewarded to the adapter cache.
 */
package app.ads2;

public enum AdFormat {
  Rewarded,
  Interstitial,
  AppOpen
}
