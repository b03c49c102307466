package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import heart.ly.activity.MainActivity;

/**
 * When the in-app review can't be shown, Rate us opens the app's store page instead.
 */
public class MainActivityFailureCallback implements OnFailureListener {
    public final MainActivity activity;

    public MainActivityFailureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        if (activity.isNetworkConnected()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
        }
    }
}
