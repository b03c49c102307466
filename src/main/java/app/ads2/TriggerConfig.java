package app.ads2;

public final class TriggerConfig {

  public final Trigger first;
  public final Trigger second;
  public final Trigger third;

  public TriggerConfig(Trigger one, Trigger two, Trigger three) {

    this.first = one;
    this.third = three;
    this.second = two;
  }
}
