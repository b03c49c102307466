/*
 * Holds one Adapter, fixed at construction.
 */
package app.ads2;

public final class ConfigHolder {
  public final Adapter adapter;

  public ConfigHolder(Adapter adapter) {
    this.adapter = adapter;
  }
}
