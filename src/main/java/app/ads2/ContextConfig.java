/*
 * Pairs an owner with a context, ad size and name that are assigned after construction.
 */
package app.ads2;

import android.content.Context;

public final class ContextConfig {
  public final AdsComponent owner;
  public Context context;
  public AdSize config;
  public String name;

  public ContextConfig(AdsComponent owner) {
    this.owner = owner;
  }
}
