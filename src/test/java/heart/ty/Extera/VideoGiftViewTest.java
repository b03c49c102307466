/*
 * Drives VideoGiftView under Robolectric and records every callback it gets, in order, as one
 * string each in heard. The test class is both the ResultCallback and the MessageListener handed
 * to setup. Time moves only when idle advances the main looper, so each assertion sees exactly the
 * events that were due by then.
 */
package heart.ty.Extera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.media.PlayerState;
import app.render.RenderTarget;
import app.ui2.MessageListener;
import app.ui2.ResultCallback;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The overlay player: its controller's runs, as its state and playback listeners hear them, over
 * the overlay video of stubs/templates (72x64: colour and mask 36x64 each, two seconds).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGiftViewTest implements ResultCallback, MessageListener {
    /**
     * Event log shared by all four callbacks; tests compare it whole or by index, so the order of
     * entries matters.
     */
    final List<String> heard = new ArrayList<>();
    final ActivityController<ComponentActivity> activity = Robolectric.buildActivity(ComponentActivity.class).setup();
    final VideoGiftView view = new VideoGiftView(activity.get(), null);

    @Override
    public void onStart() {
        heard.add("start");
    }

    @Override
    public void onResult(int width, int height, RenderTarget target) {
        heard.add(width + "x" + height + " " + target);
    }

    @Override
    public void onFinish() {
        heard.add("end");
    }

    @Override
    public void onMessageReceived(boolean success, String player, int what, int extra, String detail) {
        heard.add(success + " " + player + " " + what + " " + extra + " " + detail);
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due, including
     * the player's delayed work.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aPausedVideoWaitsForStartAndEachRunEndsAndStartsAgain() {
        view.setup(activity.get(), activity.get(), this, this);
        view.initPlayer();
        view.setVideoDirectory(new File("stubs/templates/2-Love/hearts").getAbsolutePath());
        // Pausing before anything has played must leave the player prepared but not started, so
        // only the size callback has been heard so far.
        view.pause();
        idle(100);
        assertEquals(PlayerState.PREPARED, view.controller.state);
        // 36 is half of the video's 72-pixel width, since colour and mask sit side by side; the
        // height stays 64.
        assertEquals(Arrays.asList("36x64 ScaleAspectFill"), heard);
        view.start();
        idle(100);
        assertTrue(view.controller.mediaPlayer.isPlaying());
        // 2000 ms covers the two-second video, so the run completes and its message and end are
        // heard.
        idle(2000);
        // The message has an empty detail, which leaves the trailing space after "0 0".
        assertEquals(Arrays.asList("36x64 ScaleAspectFill", "start", "true MediaPlayer 0 0 ", "end"), heard);
        assertEquals(PlayerState.PAUSED, view.controller.state);
        assertFalse(view.controller.renderer.drawing);
        view.start();
        idle(100);
        // Index 4, because the first run left four entries in heard.
        assertEquals("start", heard.get(4));
        assertTrue(view.controller.renderer.drawing);
        // Destroying the activity must release the player through the lifecycle that setup
        // registered.
        activity.pause().stop().destroy();
        assertEquals(PlayerState.RELEASED, view.controller.state);
    }

    @Test
    public void aVideoThatCantBeLoadedIsReportedAsAFailedRun() {
        view.setup(activity.get(), activity.get(), this, this);
        view.setVideoDirectory("/nowhere");
        view.start();
        idle(100);
        // Only the start of the text is fixed; the assertion message prints the whole entry if it
        // differs.
        assertTrue(heard.get(0), heard.get(0).startsWith("false MediaPlayer 0 0 mediaPlayer error, info: can't play /nowhere/overlay.mp4"));
        assertEquals("end", heard.get(1));
        assertEquals(PlayerState.NOT_PREPARED, view.controller.state);
    }
}
