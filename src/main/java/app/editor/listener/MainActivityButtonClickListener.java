/*
 * Routes debounced clicks on MainActivity's bound views to the activity's own handler, so a burst
 * of rapid taps reaches it only once.
 */
package app.editor.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import heart.ly.activity.MainActivity;
import heart.ly.activity.MainActivity_ViewBinding;

/**
 * Click listener adapter for MainActivity.
 * Delegates all click events to activity.onViewClicked().
 */
public class MainActivityButtonClickListener extends DebouncingOnClickListener {

    public final MainActivity activity;

    /**
     * The binding argument is not kept; only the activity is needed.
     */
    public MainActivityButtonClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debouncing base class lets the click through.
        activity.onViewClicked(view);
    }
}
