/*
 * Tears down a native ad when run: it destroys the view tracker, then clears the ad data.
 */
package app.ads2;

public final class DestroyTask2 implements Runnable {
  public final InternalNativeAd target;
  
  public DestroyTask2(InternalNativeAd target) {
    this.target = target;
  }
  
  @Override
  public final void run() {
    InternalNativeAd runInstance = target;
    runInstance.viewTracker.destroy();
    runInstance.adData.clear();
  }
}
