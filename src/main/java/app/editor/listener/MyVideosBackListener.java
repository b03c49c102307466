/*
 * Click handler that sends a tap on its view to MyVideosActivity.onBackPressed, the same method
 * the system back key calls.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.MyVideosActivity;

public class MyVideosBackListener implements View.OnClickListener {

    public final MyVideosActivity activity;

    public MyVideosBackListener(MyVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
