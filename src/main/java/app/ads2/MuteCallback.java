/*
 * Single-method callback that is given a boolean mute state.
 */
package app.ads2;

public interface MuteCallback {
    void onMuteChanged(boolean z);
}
