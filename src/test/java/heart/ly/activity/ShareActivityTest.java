/*
 * Checks My videos and Share from the home screen on, with video files created in the app's folder
 * by Host.video. share() creates three videos, opens My videos and taps the second tile, so each
 * Share test works on video_2.mp4, which is held at files[1]. Outside intents collect in
 * host.external, and sent() takes the latest one off that list and unwraps the chooser to its send
 * intent. Host.install makes an app such as WhatsApp appear installed, and host.back() and
 * host.stack follow the activity stack.
 */
package heart.ly.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.constants.TrimKeys;
import heart.ly.Host;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** My videos and Share, from the home screen on, with videos saved in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    static Host myVideos() {
        // Follows MainActivityTest's path to the home screen, then opens My videos.
        Host host = MainActivityTest.home();
        host.click("btnVideoStatusMain");
        // My videos opens only after its permission request is granted.
        host.answer(true);
        assertTrue(host.top() instanceof MyVideosActivity);
        return host;
    }

    /** Opens Share on one of three saved videos (the second newest), from My videos. */
    static Host share(File[] files) {
        // Fills the caller's array in place, so the test can reach each created file afterwards.
        for (int i = 0; i < files.length; i++) {
            // Creates video_1 to video_3 with the values 60000, 120000 and 180000; video_3 gets
            // the largest and My videos lists it first.
            files[i] = Host.video("video_" + (i + 1) + ".mp4", (i + 1) * 60_000L);
        }
        Host host = myVideos();
        // Tile 2 of the newest-first grid is video_2.mp4.
        host.click("nameText#2");
        assertTrue(host.top() instanceof ShareActivity);
        return host;
    }

    @Test
    public void myVideosShowsItsTilesNewestFirstAndATapPlaysOneOnShare() {
        File[] files = new File[3];
        Host host = share(files);
        // Back returns to My videos so the tile names can be read.
        host.back();
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) host.find("nameText#" + (i + 1))).getText().toString();
        }
        assertArrayEquals(new String[]{"video_3.mp4", "video_2.mp4", "video_1.mp4"}, names);
        host.click("nameText#2");
        ShadowVideoView video = shadowOf((VideoView) host.find("video_view"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The video view plays straight from the file's absolute path.
        assertEquals(files[1].getAbsolutePath(), video.getVideoURIString());
        host.click("pause");
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    @Test
    public void myVideosWithAnEmptyFolderShowsAnEmptyGrid() {
        // No video is created first, so the folder holds nothing.
        Host host = myVideos();
        RecyclerView grid = (RecyclerView) host.top().findViewById(2131361801);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(grid.isShown());
    }

    static Intent sent(Host host, String title) {
        // Removes the latest intent, so a later call sees what was sent before it.
        Intent chooser = host.external.remove(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        return send;
    }

    @Test
    public void shareOffersTheVideoToAnyAppAndWhatsAppGetsItWhenInstalled() {
        File[] files = new File[3];
        Host host = share(files);
        host.click("share");
        // The title must match exactly, trailing space included.
        Uri any = sent(host, "Share the image ").getParcelableExtra(Intent.EXTRA_STREAM);
        // Cleared so the WhatsApp check can show that nothing was sent.
        host.external.clear();
        host.click("whatsapp");
        // With the package not installed, WhatsApp only shows a toast and sends nothing.
        assertEquals("Whatsapp not Installed", ShadowToast.getTextOfLatestToast());
        assertTrue(host.external.isEmpty());
        Host.install("com.whatsapp");
        host.click("whatsapp");
        Intent send = sent(host, "Share to");
        // Once it is installed, the send intent is aimed at that package.
        assertEquals("com.whatsapp", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://heart.ly.provider/external/VideoMaker/video_2.mp4", uri.toString());
        // The generic share and WhatsApp carry the same content URI for the file.
        assertEquals(uri, any);
        // The provider serves that file: its name and size.
        try (Cursor c = host.app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("video_2.mp4", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(files[1].length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void deleteAsksFirstNoKeepsTheVideoYesRemovesIt() {
        File[] files = new File[3];
        Host host = share(files);
        host.click("bin");
        assertEquals("Are you sure you want to delete?", ((TextView) host.find("message")).getText().toString());
        // button2 is the dialog's negative button, No.
        host.click("button2");
        assertTrue(files[1].exists());
        assertTrue(host.top() instanceof ShareActivity);
        host.click("bin");
        // button1 is the positive button, Yes: the file is deleted and the screen returns to My
        // videos.
        host.click("button1");
        assertFalse(files[1].exists());
        assertTrue(files[0].exists() && files[2].exists());
        assertTrue(host.top() instanceof MyVideosActivity);
    }

    /** Opened after an export (no "backboolean"): back runs the review flow, which fails here, then goes home. */
    @Test
    public void backAfterAnExportRunsTheReviewFlowThenOpensTheTemplateScreen() {
        Host host = MainActivityTest.home();
        File file = Host.video("video_1.mp4", 60_000L);
        // Started directly with the output path, as after an export, rather than from My videos.
        host.start(new Intent(host.app, ShareActivity.class).putExtra(TrimKeys.outputVideoKey, file.getAbsolutePath()));
        ShareActivity share = (ShareActivity) host.top();
        host.back();
        // Back finishes Share once the review flow has failed, and opens the template screen.
        assertTrue(share.isFinishing());
        assertTrue(host.top() instanceof VideoStatusMainActivity);
    }

    @Test
    public void homeOpensTheTemplateScreenAlone() {
        Host host = share(new File[3]);
        // Home clears the stack below it, leaving the template screen alone on the stack.
        host.click("homeText_1");
        assertTrue(host.top() instanceof VideoStatusMainActivity);
        assertEquals(1, host.stack.size());
    }
}
