/*
 * Factory that reads AdSettings from its provider on each get call and wraps them in a new
 * ContentUrlOptOutListener; create is a static shortcut for the constructor.
 */
package app.ads2;

public final class ProviderFactory8 implements Factory {
  public final Provider3<ads.webview.AdSettings> provider;


  public ProviderFactory8(Provider3<ads.webview.AdSettings> provider) {
    this.provider = provider;
  }

  public static ProviderFactory8 create(Provider3<ads.webview.AdSettings> provider) {
    return new ProviderFactory8(provider);
  }

  @Override
  public Object get() {

    ads.webview.AdSettings s = provider.get();
    Object i = new ContentUrlOptOutListener(s);
    return i;
  }
}
