/*
 * Maps mute changes onto a CacheServiceConnector, where muting connects it and unmuting
 * disconnects it. No state is kept between calls.
 */
package app.ads2;

public final class ToggleListener implements MuteCallback {
    public final CacheServiceConnector target;

    public ToggleListener(CacheServiceConnector connector) {
        super();
        this.target = connector;
    }

    @Override
    public final void onMuteChanged(boolean mute) {
        if(mute) {
            this.target.connect();
        }
        else {
            this.target.disconnect();
        }
    }
}
