package app.ads2;

/** What a TickScheduler ticks every 250 ms on the main handler while it runs, and once as it stops. */
public interface Ticker {
    void tick();
}
