/*
 * Holds three boolean feature flags, each defined by key with a default of false; the fields are
 * mutable statics shared by every reader.
 */
package app.ads2;

/**
 * Flags used to enable and disable various features.
 */
public final class AdsFlags2 {
  public static BaseFlag<Boolean> forceDynamiteLoading = BaseFlag.define("gad:force_dynamite_loading_enabled", false);
  public static BaseFlag<Boolean> uriQueryRewriteEnabled = BaseFlag.define("gads:uri_query_to_map_rewrite:enabled", false);
  public static BaseFlag<Boolean> sdkCsiWriteToFile = BaseFlag.define("gads:sdk_csi_write_to_file", false);
}
