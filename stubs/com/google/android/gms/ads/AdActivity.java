// Stand-in for the ads SDK's ad activity (play-services-ads is not served): the activity that
// OverlayCoordinator starts for an ad overlay. It hosts the overlay (ads.overlay.AdOverlayActivity)
// that the intent's description asks for and hands it the activity's lifecycle.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.overlay.AdOverlayActivity;
import ads.overlay.ErrorOverlayActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdActivity extends Activity {
    private AdOverlayActivity overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = AdOverlayInfoParcel.fromIntent(getIntent()) == null
                ? new ErrorOverlayActivity(this) : new AdOverlayActivity(this);
        overlay.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        overlay.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overlay.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlay.onResume();
    }

    @Override
    protected void onPause() {
        overlay.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        overlay.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        overlay.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        overlay.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onUserLeaveHint() {
        overlay.onLeave();
        super.onUserLeaveHint();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        overlay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The overlay answers whether the back button may close it (isReady).
        if (overlay.isReady()) {
            super.onBackPressed();
        }
    }
}
