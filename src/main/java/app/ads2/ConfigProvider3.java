/*
 * Factory whose get wraps the AdWebView from its provider in a new LifecycleForwarder on every
 * call.
 */
package app.ads2;

public final class ConfigProvider3 implements Factory {
  public final Provider3<AdWebView> settings;

  public ConfigProvider3(Provider3<AdWebView> settings) {
    this.settings = settings;
  }

  @Override
  public final Object get() {
    return new LifecycleForwarder(settings.get());
  }
}
