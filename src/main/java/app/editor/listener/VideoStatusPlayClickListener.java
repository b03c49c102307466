/*
 * Tap handler on a template row. It records the chosen template in static state, then either
 * downloads it or opens the effect player. An interstitial is tried once the open counter reaches
 * MyApplication.retryLimit.
 */
package app.editor.listener;

import app.editor.constants.TrimKeys;
import app.editor.data.Wallpaper;
import app.editor.util.AppUtils;
import app.editor.util.NativeAds;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAd;
import model.ImageHolder;
import heart.ly.MyApplication;
import heart.ly.activity.PlayEffectActivity;
import heart.ly.activity.VideoStatusMainActivity;

import java.io.File;

public class VideoStatusPlayClickListener implements View.OnClickListener {

    public final VideoStatusMainActivity.TemplateAdapter.TemplateViewHolder holder;

    @Override
    public void onClick(View v) {
        Wallpaper wallpaper = holder.adapter.activity.templates.get(holder.getPosition());
        // The earlier image picks, the template name and the image count are shared static values,
        // overwritten on every tap.
        ImageHolder.selectedImages.clear();
        TrimKeys.templateName = wallpaper.getVideoName();
        VideoStatusMainActivity.imageCount = wallpaper.getTotalImages();
        String destinationDirectory = AppUtils.getVideoDataDir(holder.adapter.activity.context).getPath();
        String filename = TrimKeys.templateName + ".zip";

        // The template counts as present when an entry named after it exists in the video data
        // directory. Otherwise downloadTemplate is called.
        if (new File(destinationDirectory, TrimKeys.templateName).exists()) {
            // With retryLimit 3, the first three opens go straight through while the counter
            // climbs from 0 to 3. The fourth tap tries an ad, and PlayEffectAdCallback resets the
            // counter to 0 once the ad closes.
            if (MyApplication.opensSinceAd < MyApplication.retryLimit) {
                MyApplication.opensSinceAd++;
                holder.adapter.activity.startActivity(new Intent(holder.adapter.activity.context, PlayEffectActivity.class));
            } else {
                VideoStatusMainActivity activity = holder.adapter.activity;
                InterstitialAd ad = NativeAds.interstitial;
                if (ad != null && ad.isLoaded()) {
                    ad.setAdListener(new PlayEffectAdCallback(this));
                    ad.loader.show();
                } else {
                    NativeAds.loadInterstitial(activity);
                    activity.startActivity(new Intent(activity.context, PlayEffectActivity.class));
                }
            }
        }else {
                VideoStatusMainActivity.downloadTemplate(holder.adapter.activity, wallpaper);

        }
    }

    /**
     * Only the holder is kept. Its adapter field supplies the activity and the template list.
     */
    public VideoStatusPlayClickListener(VideoStatusMainActivity.TemplateAdapter.TemplateViewHolder holder, VideoStatusMainActivity.TemplateAdapter adapter) {
        this.holder = holder;
    }

}
