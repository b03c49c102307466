/*
 * Holds fixed app and player settings given at construction and writes them into a Bundle when
 * accept is called. All fields are final, so every accept writes the same values into whichever
 * bundle it receives.
 */
package app.ads2;

import android.os.Bundle;

public final class PlayerStateBundler implements Callback2 {
    public final int versionCode;
    public final boolean isEnabled;
    public final boolean isRestricted;
    public final int width;
    public final int height;
    public final int duration;
    public final float volume;
    public final boolean muted;

    public PlayerStateBundler(int versionCode, boolean isEnabled, boolean isRestricted, int width, int height, int duration, float volume, boolean muted) {
        this.versionCode = versionCode;
        this.isEnabled = isEnabled;
        this.isRestricted = isRestricted;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.volume = volume;
        this.muted = muted;
    }

    @Override
    public final void accept(Object value) {
        // The argument must be a Bundle; it is filled in place and nothing is returned.
        Bundle param = (Bundle) value;
        param.putInt("", this.versionCode);
        param.putBoolean("", this.isEnabled);
        param.putBoolean("", this.isRestricted);
        param.putInt("", this.width);
        param.putInt("", this.height);
        param.putInt("", this.duration);
        param.putFloat("android_app_volume", this.volume);
        param.putBoolean("android_app_muted", this.muted);
    }
}
