/*
 * Callback contract for focus and visibility changes and for media start, error, end and pause
 * events, with the start, error and end events carrying a ModuleRegistry.
 */
package app.ads2;

public interface AdEventCallback {
    void onFocusChanged(boolean visible);

    void onVisibilityChanged(boolean fullyVisible);

    void onMediaStarted(ModuleRegistry modules);

    void onMediaError(ModuleRegistry module);

    void onMediaEnded(ModuleRegistry modules);

    void onMediaPaused();
}
