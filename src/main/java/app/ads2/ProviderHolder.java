package app.ads2;

import android.content.Context;

public final class ProviderHolder {
  public final AdsComponent factory;
  public Context appContext;
  public String packageName;

  public ProviderHolder(AdsComponent factory, EmptyHolder7 empty2) {
    this.factory = factory;
  }
}
