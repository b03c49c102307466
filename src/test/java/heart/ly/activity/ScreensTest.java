/*
 * Opens each screen of the app on its own, with only the intent extras it needs, and checks that a
 * view of its layout is present. opens() builds and resumes the activity through Robolectric, runs
 * the main looper's queued work, and then looks the view up by its id name. The single test walks
 * the screens in order and sets the shared template name before the preview and the editor.
 */
package heart.ly.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.editor.constants.TrimKeys;
import heart.ly.Host;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Every screen opens on its own layout: a view of that layout is on show. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static void opens(Class<? extends Activity> cls, Intent intent, String viewId) {
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs whatever the activity posted to the main looper while starting, so the check sees
        // the settled screen.
        ShadowLooper.idleMainLooper();
        // Turns the id name into its resource id within the app's package.
        int id = a.getResources().getIdentifier(viewId, "id", a.getPackageName());
        View v = a.findViewById(id);
        assertNotNull(cls.getSimpleName() + " shows " + viewId, v);
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void eachActivityOpensOnItsLayout() {
        Host.device();
        opens(SplashActivity.class, intent(SplashActivity.class), "splash_title");
        opens(MainActivity.class, intent(MainActivity.class), "btnStartCreat");
        // Each screen gets the extras it reads on start: a notification flag, the picker's mode
        // and limit, an empty result list for the editor, and a duration for the audio picker.
        opens(NotificationActivity.class, intent(NotificationActivity.class).putExtra("getNotificationType", true), "notice_button");
        opens(VideoStatusMainActivity.class, intent(VideoStatusMainActivity.class), "frame_recyclerView");
        // The template screen names the template that preview and editor open (none is here).
        TrimKeys.templateName = "sample";
        opens(PlayEffectActivity.class, intent(PlayEffectActivity.class), "btnMake");
        opens(ImagesSelectorActivity.class, intent(ImagesSelectorActivity.class).putExtra("pick", "Multi").putExtra("selector_max_image_number", 3), "image_recycler_view");
        opens(VideoEditorActivity.class, intent(VideoEditorActivity.class).putStringArrayListExtra("selector_results", new ArrayList<>()), "lottie_view");
        opens(SelectAudioActivity.class, intent(SelectAudioActivity.class).putExtra("Duration", 5), "recycler");
        opens(ShareActivity.class, intent(ShareActivity.class), "video_view");
        opens(MyVideosActivity.class, intent(MyVideosActivity.class), "rv_videos");
    }
}
