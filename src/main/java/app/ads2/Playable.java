/*
 * A ResultCallback7 that exposes its track groups and reports whether it is loading and whether it
 * is ready.
 */
package app.ads2;

public interface Playable extends ResultCallback7 {
    Cursor2 getTrackGroups();

    boolean isLoading();

    boolean isReady();
}
