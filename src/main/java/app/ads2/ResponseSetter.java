/*
 * Stores its input as the held AdHolder2's ad and returns that holder, so each call overwrites the
 * previous ad.
 */
package app.ads2;

public final class ResponseSetter implements Function {
  public final AdHolder2 delegate;

  public ResponseSetter(AdHolder2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object apply(Object input) {
    AdHolder2 holder = this.delegate;
    holder.ad = (AdStateHolder) input;
    return holder;
  }
}
