package app.editor.listener;

import android.content.Intent;

import app.editor.util.NativeAds;
import heart.ly.MyApplication;
import heart.ly.activity.PlayEffectActivity;

/**
 * Only onClosed acts. It resets the click counter, queues the next interstitial and opens the
 * effect player. Every other callback is a no-op.
 */
public class PlayEffectAdCallback extends app.ads.BaseAdListener {

    public final VideoStatusPlayClickListener playListener;

    public PlayEffectAdCallback(VideoStatusPlayClickListener playClickListener) {
        playListener = playClickListener;
    }

    @Override
    public void abstract__3() {

    }

    @Override
    public void default__3() {}

    @Override
    public void onClosed() {
        // Resets the counter that VideoStatusPlayClickListener compares with retryLimit, so the
        // next clicks open the player directly.
        MyApplication.opensSinceAd = 0;
        NativeAds.loadInterstitial(playListener.holder.adapter.activity);
        playListener.holder.adapter.activity.startActivity(new Intent(playListener.holder.adapter.activity.context, PlayEffectActivity.class));
    }

    @Override
    public void onFailedToLoad(int i) {

    }

    @Override
    public void package__3() {}

    @Override
    public void private__3() {}
}
