/*
 * Callback interface for a player's lifecycle, surface, size, visibility and message events. It
 * has no default behaviour.
 */
package app.ads2;

public interface PlaybackListener {

    void onError();

    void onWindowVisibilityChanged(int visibility);

    void onMessage(String sessionId, String message);

    void onDestroy();

    void onSizeChanged(int width, int height);

    void onPrepared();

    void onComplete();

    void onPause();

    void onResume();

    void onStop();

    void onSurfaceCreated();
}
