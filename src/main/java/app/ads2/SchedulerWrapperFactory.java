/*
 * Wraps the Scheduler from its provider in a new SchedulerWrapper.
 */
package app.ads2;

/** Factory for creating SchedulerWrapper. */
public final class SchedulerWrapperFactory implements Factory {
  public final Provider3<Scheduler> schedulerProvider;

  public SchedulerWrapperFactory(Provider3<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The provider is read on each call, so every get returns a new wrapper.
    Scheduler scheduler = schedulerProvider.get();
    return new SchedulerWrapper(scheduler);
  }
}
