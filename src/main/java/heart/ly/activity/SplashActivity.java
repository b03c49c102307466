package heart.ly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listener.SplashStartTask;
import heart.ly.R;

/**
 * Launcher: shows the app's name for a moment, then hands over to the home screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static final long DELAY_MS = 1500;

    public Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        nextIntent = new Intent(this, MainActivity.class);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashStartTask(this), DELAY_MS);
    }
}
