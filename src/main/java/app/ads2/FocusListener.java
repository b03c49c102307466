package app.ads2;

/** Told when the audio focus that AudioFocusController holds for a video changes. */
public interface FocusListener {
    void onFocusChanged();
}
