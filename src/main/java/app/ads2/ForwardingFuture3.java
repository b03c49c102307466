package app.ads2;

import java.util.concurrent.Executor;

/**
 * A {@link ListenableFuture} which forwards adding listeners
 * to another {@link ListenableFuture} instance.
 */
public class ForwardingFuture3 extends BaseFuture implements ListenableFuture {
    
  public final ListenableFuture delegate;
  
  public ForwardingFuture3(ListenableFuture future) {
    // Initialize the future. If the future is null, throw a NullPointerException.
    if (future == null) {
      // A null delegate is rejected here, so addListener never meets a null delegate.
      throw new NullPointerException();
    }
    this.delegate = future;
  }
  
  @Override
  public void addListener(Runnable runnable,
      Executor executor) {
    // Only listener registration is forwarded by this class.
    delegate.addListener(runnable, executor);
  }
}
