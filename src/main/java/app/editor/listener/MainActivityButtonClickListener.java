package app.editor.listener;

import A.if__2;

import android.view.View;

import heart.ly.activity.MainActivity;
import heart.ly.activity.MainActivity_ViewBinding;

/**
 * Click listener adapter for MainActivity.
 * Delegates all click events to activity.onViewClicked().
 */
public class MainActivityButtonClickListener extends if__2 {

    public final MainActivity activity;

    public MainActivityButtonClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void do__5(View view) {
        activity.onViewClicked(view);
    }
}
