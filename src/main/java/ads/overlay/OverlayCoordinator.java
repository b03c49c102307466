package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Starts an ad overlay (the locator's crashReporter, read as overlayLauncher): a launcher intent
 * (type 4) goes to OverlayManager; any other overlay starts the SDK's ad activity with the overlay
 * description in its intent, which AdOverlayActivity reads back with AdOverlayInfoParcel.fromIntent.
 */
public final class OverlayCoordinator {
    public static final String AD_ACTIVITY = "com.google.android.gms.ads.AdActivity";

    public static void launch(Context context, AdOverlayInfoParcel info, boolean callOnOverlayOpened) {
        if (info.overlayType == 4 && info.launcherInfo != null) {
            OverlayManager.open(context, info.launcherInfo);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, AD_ACTIVITY);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AdOverlayInfoParcel.EXTRA, info);
        intent.putExtra(AdOverlayInfoParcel.EXTRA, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showOverlay(Context context, AdOverlayInfoParcel info, boolean callOnOverlayOpened) {
        launch(context, info, callOnOverlayOpened);
    }
}
