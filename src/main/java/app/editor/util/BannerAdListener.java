package app.editor.util;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import Jb.for__2;

public final class BannerAdListener extends for__2 {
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
    public void extends__3() {
    }

    @Override
    public void finally__3() {
    }

    @Override
    public void if__4(int i) {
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
