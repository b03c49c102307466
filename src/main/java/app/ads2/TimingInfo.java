package app.ads2;

/** The load timing given to an ad's web view with its response (setTiming); only named. */
public interface TimingInfo {
}
