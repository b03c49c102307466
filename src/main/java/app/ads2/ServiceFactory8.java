/*
 * Provider that builds a new ViewSession on each get. It resolves its four providers in
 * constructor order, Context, AdWebView, Analytics and then SdkVersion, at call time, so each
 * session sees whatever those providers currently return.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Pba;

public final class ServiceFactory8 implements Pba {
  public final Provider3<Context> contextProvider;
  public final Provider3<AdWebView> adViewProvider;
  public final Provider3<Analytics> settingsProvider;
  public final Provider3<SdkVersion> networkProvider;
  
  public ServiceFactory8(Provider3<Context> contextProvider,
      Provider3<AdWebView> adViewProvider,
      Provider3<Analytics> settingsProvider,
      Provider3<SdkVersion> networkProvider) {
    this.contextProvider = contextProvider;
    this.adViewProvider = adViewProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }
  
  @Override
  public final Object get() {
    return new ViewSession(contextProvider.get(), adViewProvider.get(), settingsProvider.get(), networkProvider.get());
  }
}
