package app.ads2;

public abstract class AbstractRequest extends BaseComponent {

  public abstract InternalNativeAd buildRequest();
}
