/*
 * Decides whether playback needs Android audio focus, requests or abandons it to match, and
 * notifies the FocusListener after each change. updateFocus works out the need from the public
 * active, ducked and volume fields, so changes to them take effect only once it runs.
 * onAudioFocusChange overwrites hasFocus with what the system reports.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public boolean active;
    public final AudioManager audioManager;
    public boolean ducked;
    public boolean hasFocus;
    public final FocusListener listener;
    public float volume = 1.0f;

    public final void updateFocus() {
        // Focus is needed only when active, not ducked and audible; for example, active with
        // volume 0.0 still releases focus.
        boolean needFocus = this.active && !this.ducked && this.volume > 0.0f;
        if (needFocus && !this.hasFocus) {
            if (!(this.audioManager == null || this.hasFocus)) {
                // STREAM_MUSIC, AUDIOFOCUS_GAIN_TRANSIENT; 1 means the request was granted
                this.hasFocus = this.audioManager.requestAudioFocus(this, 3, 2) == 1;
            }
            // The listener is told even when the request is denied or audioManager is null.
            this.listener.onFocusChanged();
        } else if (!needFocus && this.hasFocus) {
            if (!(this.audioManager == null || !this.hasFocus)) {
                // 0 means abandoning failed, so focus is still held
                this.hasFocus = this.audioManager.abandonAudioFocus(this) == 0;
            }
            this.listener.onFocusChanged();
        }
    }

    public AudioFocusController(Context context, FocusListener listener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    public final void deactivate() {
        this.active = false;
        updateFocus();
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Android focus gains are positive codes and losses are zero or negative, so any loss
        // clears hasFocus.
        this.hasFocus = focusChange > 0;
        this.listener.onFocusChanged();
    }
}
