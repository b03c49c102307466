package app.ads2;

/** Carries out an action that is named by a string. */
public interface LauncherCallback {
    void dispatch(String action);
}
