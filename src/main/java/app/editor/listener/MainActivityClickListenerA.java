/*
 * ButterKnife debounced click handler that passes each accepted click, with the clicked view, to
 * MainActivity.onViewClicked.
 */
package app.editor.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import heart.ly.activity.MainActivity;
import heart.ly.activity.MainActivity_ViewBinding;

public class MainActivityClickListenerA extends DebouncingOnClickListener {

    public final MainActivity activity;

    /**
     * The view binding argument is accepted but not stored. Only the activity is kept for doClick.
     */
    public MainActivityClickListenerA(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
