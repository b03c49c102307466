package app.editor.listener;

import android.content.Intent;
import android.view.View;

import heart.ly.activity.SelectAudioActivity;
import heart.ly.activity.VideoEditorActivity;

import app.editor.util.NativeAds;

/**
 * Click listener in VideoEditorActivity leading to the audio selection screen.
 * Shows the interstitial ad when it is loaded; otherwise loads one and opens the screen directly.
 */
public class VideoEditorAudioClickListener implements View.OnClickListener {

    public final VideoEditorActivity activity;

    public VideoEditorAudioClickListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoEditorActivity ctx = this.activity;
        app.ads.InterstitialAd ad = NativeAds.interstitial;
        if (ad != null && ad.isLoaded()) {
            ad.setAdListener(new AudioSelectCallbacks(this));
            ad.loader.show();
        } else {
            NativeAds.loadInterstitial(this.activity);
            Intent intent = new Intent(VideoEditorActivity.getContext(this.activity), SelectAudioActivity.class);
            long duration = this.activity.mLottieView.getDuration();
            intent.putExtra("Duration", (int) (duration + 1000L) / 1000);
            this.activity.startActivityForResult(intent, 151);
        }
    }
}
