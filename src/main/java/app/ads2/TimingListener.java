package app.ads2;

/** Told of a {@link TimingRecord}'s times; its callers call no member of it. */
public interface TimingListener {
}
