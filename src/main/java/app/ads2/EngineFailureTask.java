/*
 * Task that fails a pending result when no JavaScript engine could be obtained, then runs the
 * initializer it was given.
 */
package app.ads2;

/** Reports that no JavascriptEngine could be obtained. */
public final class EngineFailureTask implements Task {
  public final Adapter callback;
  public final LazyInitializer latch;

  public EngineFailureTask(JsFunctionBridge bridge, Adapter adapter, LazyInitializer singleton) {
    this.callback = adapter;
    this.latch = singleton;
  }

  @Override
  public final void run() {
    Adapter adapter = this.callback;
    // The future is failed before the initializer runs, so anything waiting on it sees the
    // exception rather than blocking.
    Adapter.ignoreResult(adapter.future.setException(new BareException("Unable to obtain a JavascriptEngine.")));
    this.latch.initialize();
  }
}
