/*
 * AdTask bound to one Activity: it creates the overlay through the settings manager's helper, tags
 * the activity with "ad_overlay" when shown, and on the service path wraps the activity in a
 * BinderWrapper before asking for a search ad request.
 */
package app.ads2;

import android.app.Activity;

public final class OverlayCallback extends AdTask {
    public final SettingsManager overlayHelper;
    public final Activity activity;

    public OverlayCallback(SettingsManager settingsManager, Activity activity) {
        overlayHelper = settingsManager;
        this.activity = activity;
    }

    @Override
    public final Object getOverlayResult() {
        return overlayHelper.helper.createOverlay(activity);
    }

    @Override
    public final Object showOverlay() {
        SettingsManager.markOverlay(activity, "ad_overlay");
        // The result is always null, so callers get only the side effect of markOverlay.
        return null;
    }

    @Override
    public final Object runWithCallback(AdServiceInterface3 searchService) {
        Activity activity = this.activity;
        return searchService.getSearchAdRequest(new Wrappers.BinderWrapper<>(activity));
    }
}
