/*
 * Extends the player view contract so it can be given an Android Surface.
 */
package app.player;

import android.view.Surface;

public interface SurfacePlayerView extends PlayerView {

    void setSurface(Surface surface);
}
