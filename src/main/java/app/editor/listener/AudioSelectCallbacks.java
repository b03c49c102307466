/*
 * Ad listener that, once the ad is closed, queues the next interstitial and opens the audio picker
 * for the owning video editor. It passes the picker the animation length in seconds. The other
 * callbacks have empty bodies.
 */
package app.editor.listener;

import android.content.Intent;

import heart.ly.activity.SelectAudioActivity;
import heart.ly.activity.VideoEditorActivity;

import app.editor.util.NativeAds;

public class AudioSelectCallbacks extends app.ads.BaseAdListener {

    public final VideoEditorAudioClickListener owner;

    @Override
    public void abstract__3() {
    }

    @Override
    public void onClosed() {
        NativeAds.loadInterstitial(owner.activity);
        // The duration extra below is in milliseconds before rounding: 4500 gives (4500 + 1000) /
        // 1000 = 5, and 4000 also gives 5.
        Intent intent = new Intent(VideoEditorActivity.getContext(owner.activity), SelectAudioActivity.class);
        // Animation length in whole seconds, rounded up by one second
        intent.putExtra("Duration", (int) (owner.activity.mLottieView.getDuration() + 1000L) / 1000);
        // Request code 151 lets the editor's result handler tell this result apart from others.
        owner.activity.startActivityForResult(intent, 151);
    }

    @Override
    public void default__3() {
    }

    @Override
    public void package__3() {
    }

    @Override
    public void private__3() {
    }

    @Override
    public void onFailedToLoad(int progressPercentage) {
    }

    public AudioSelectCallbacks(VideoEditorAudioClickListener owner) {
        this.owner = owner;
    }

}
