package app.editor.listener;

import A.if__2;

import android.view.View;

import heart.ly.activity.MainActivity;
import heart.ly.activity.MainActivity_ViewBinding;

/**
 * Forwards a bound view's click to the activity's onViewClicked. The binding argument is not kept.
 */
public class MainActivityClickListenerA extends if__2 {

    public final MainActivity activity;

    public MainActivityClickListenerA(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void do__5(View v) {
        this.activity.onViewClicked(v);
    }
}
