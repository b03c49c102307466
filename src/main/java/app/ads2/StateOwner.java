package app.ads2;

/** The owner that a TimedStateHolder is built for; no file calls a member on it. */
public interface StateOwner {
}
