/*
 * Ad listener for a banner placed in a given layout. Only a failed load does anything; the other
 * callbacks are empty.
 */
package app.editor.util;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.BaseAdListener;

public final class BannerAdListener extends BaseAdListener {
    public final LinearLayout layout;

    public BannerAdListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void abstract__3() {
    }

    @Override
    public void default__3() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void finally__3() {
    }

    @Override
    public void onFailedToLoad(int i) {
        // A failure first switches off the shared NativeAds.enabled flag and then hides the
        // layout. The error code is logged only if hiding throws.
        NativeAds.enabled=false;

          try {
                layout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("onAdFailedToLoad",i+"");
            }
    }

    @Override
    public void package__3() {
    }

    @Override
    public void private__3() {
    }
}
