package app.analytics;

/** Whether an app's stored consent lets analytics storage be used. */
public interface ConsentStatus {
    boolean isGranted();
}
