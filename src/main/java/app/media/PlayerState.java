package app.media;

/**
 * Where an overlay player is: loading its video, ready, playing, paused (by a call or at the
 * video's end) or released.
 */
public enum PlayerState {
    NOT_PREPARED,
    PREPARED,
    STARTED,
    PAUSED,
    RELEASED
}
