/*
 * Ignores the muted value and, on every call, dismisses the popup, refreshes the web view and
 * reapplies its settings, in that order.
 */
package app.ads2;

public final class VisibilityListener implements VolumeListener {

    public final PopupWindowHolder sink;
    public final AdWebView view;

    public VisibilityListener(PopupWindowHolder popupWindowHolder, AdWebView adWebView) {
        this.sink = popupWindowHolder;
        this.view = adWebView;
    }

    @Override
    public final void setMuted(boolean muted) {
        PopupWindowHolder popupWindowHolder = this.sink;
        AdWebView adWebView = this.view;
        popupWindowHolder.dismissPopup();
        adWebView.refresh();
        adWebView.getSettings().apply();
    }
}
