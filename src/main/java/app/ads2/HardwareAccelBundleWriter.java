package app.ads2;

import android.os.Bundle;

/**
 * Writes a hardware-acceleration flag into a Bundle under "hw_accel" when one was supplied.
 */
public final class HardwareAccelBundleWriter implements Callback2 {
    public final Boolean hardwareAccel;

    public HardwareAccelBundleWriter(Boolean hardwareAccel) {
        this.hardwareAccel = hardwareAccel;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Boolean bool = this.hardwareAccel;
        // A null flag leaves the bundle unchanged, so the key is written only when the value is
        // known.
        if (bool != null) {
            bundle.putBoolean("hw_accel", bool.booleanValue());
        }
    }
}
