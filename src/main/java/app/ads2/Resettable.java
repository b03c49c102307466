package app.ads2;

/** Hears that the ad's state is to be reset (the listener sets forward it to each listener). */
public interface Resettable {
    void reset();
}
