/*
 * Factory whose get call pulls an Analytics, a ShutdownHookSet and an EventDispatcher5 from its
 * three providers, in that order, and builds a new AnalyticsEventReporter from them. create is a
 * static shorthand for the constructor.
 */
package app.ads2;

public final class AnalyticsEventReporterFactory implements Factory {
  public final Provider3<Analytics> firstProvider;
  public final Provider3<ShutdownHookSet> secondProvider;
  public final Provider3<EventDispatcher5> thirdProvider;

  public AnalyticsEventReporterFactory(Provider3<Analytics> first, Provider3<ShutdownHookSet> second, Provider3<EventDispatcher5> third) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
  }

  @Override
  public final Object get() {
    Analytics analytics = firstProvider.get();
    ShutdownHookSet logger = secondProvider.get();
    EventDispatcher5 dispatcher = thirdProvider.get();
    return new AnalyticsEventReporter(analytics, logger, dispatcher);
  }

  public static AnalyticsEventReporterFactory create(Provider3<Analytics> first, Provider3<ShutdownHookSet> second, Provider3<EventDispatcher5> third) {
    return new AnalyticsEventReporterFactory(first, second, third);
  }
}
