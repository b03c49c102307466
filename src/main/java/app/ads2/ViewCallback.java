package app.ads2;

/** The callback that an ad's web view keeps (setCallback, getCallback); only named. */
public interface ViewCallback {
}
