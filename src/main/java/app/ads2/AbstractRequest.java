/*
 * Base for session components whose subclasses must build and return an InternalNativeAd.
 */
package app.ads2;

public abstract class AbstractRequest extends BaseSessionComponents {

  public abstract InternalNativeAd buildRequest();
}
