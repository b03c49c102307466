package app.ads2;

/**
 * Immutable holder of three AdEventType values, kept in the order they were passed.
 */
public final class TriggerConfig {

  public final AdEventType first;
  public final AdEventType second;
  public final AdEventType third;

  public TriggerConfig(AdEventType one, AdEventType two, AdEventType three) {

    this.first = one;
    this.third = three;
    this.second = two;
  }
}
