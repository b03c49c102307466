/*
 * Records a tag and a payload object at construction. execute hands them to the host's observer
 * through logHealthData, with the payload and two nulls each wrapped in a BinderWrapper.
 */
package app.config2;

import app.ads2.BinderWrapper;

/** Task for logging the provided health data. */
public final class LogHealthDataTask extends CallbackHost.CallbackTask {
  public final int level;
  public final String tag;
  public final Object data;

  public final CallbackHost host;

  public LogHealthDataTask(CallbackHost host, boolean success, int level, String tag, Object data, Object arg2, Object arg3) {
    // Qualified superclass constructor call that binds this inner CallbackTask to host as its
    // enclosing instance.
    host.super(false);
    this.host = host;
    this.level = 5;
    this.tag = tag;
    this.data = data;
  }

  @Override
  public final void execute() {
    CallbackHost.getObserver(this.host).logHealthData(this.level, this.tag, new BinderWrapper<>(this.data), new BinderWrapper<>(null), new BinderWrapper<>(null));
  }
}
