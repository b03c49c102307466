/*
 * Callback interface that receives an overlay result plus status, detail and flag changes.
 */
package app.ads2;

import ads.overlay.OverlayInfo;

public interface Listener {
    void onResult(OverlayInfo overlayInfo);

    void onStatusChanged(boolean flag, int value, String text);

    void onDetailsChanged(boolean flag, int value, String text, String extra);

    void onFlagChanged(boolean flag, int value);
}
