/*
 * Tests the template screen. open(tree) launches the app with a database tree, waits for RootUrl
 * to reach BitmapLoader, presses start and grants storage, leaving VideoStatusMainActivity on top.
 * open() first starts a TemplateServer on stubs/templates, points RootUrl at it and waits for the
 * template list. Other tests build failing cases themselves, such as a server closed before use, a
 * wrong path, no network, a missing zip and a zip entry that leads outside its folder. stop closes
 * the server after each test if one was started.
 */
package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.editor.data.Wallpaper;
import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import app.editor.util.NativeAds;
import heart.ly.Host;
import heart.ly.MyApplication;
import templateserver.TemplateServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The template screen from the start, with the update node's RootUrl at the template stand-in
 * (stubs/templateserver) serving the template data of stubs/templates.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoStatusMainActivityTest {
    /**
     * Null in tests that start no server, hence the check in stop.
     */
    TemplateServer server;

    @After
    public void stop() {
        if (server != null) {
            server.close();
        }
    }

    /** Start, the storage granted, and the template screen with its lists loaded from the tree's RootUrl. */
    Host open(String tree) {
        Host host = new Host(tree).launch();
        host.settle(Duration.ofSeconds(5));
        // Waits until urlBase moves off its initial value, that is, until the update node's
        // RootUrl has been applied.
        host.until(() -> !BitmapLoader.urlBase.equals("http://localhost:9/"));
        host.click("btnStartCreat");
        host.answer(true);
        assertTrue(host.top() instanceof VideoStatusMainActivity);
        return host;
    }

    Host open() throws IOException {
        server = new TemplateServer(new File("stubs/templates"));
        Host host = open(Host.withRootUrl("{}", server.url()));
        // The list fills asynchronously; the short settle lets its views bind before they are
        // read.
        host.until(() -> ((VideoStatusMainActivity) host.top()).templates.size() > 0);
        host.settle(Duration.ofMillis(100));
        return host;
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void opensWithTheServersCategoriesAndTheFirstOnesTemplates() throws IOException {
        Host host = open();
        assertEquals("Birthday", text(host, "text#1"));
        assertEquals("Love", text(host, "text#2"));
        assertEquals("balloons", text(host, "template_name"));
        assertEquals(Color.parseColor("#f4a300"), ((CardView) host.find("cvtemplates")).getCardBackgroundColor().getDefaultColor());
        host.until(() -> ((ImageView) host.find("template_thumb")).getDrawable() != null);
    }

    @Test
    public void theSecondCategoryShowsItsTemplates() throws IOException {
        Host host = open();
        host.click("icon#2");
        host.until(() -> text(host, "template_name").equals("hearts"));
        assertEquals(1, ((VideoStatusMainActivity) host.top()).templates.size());
    }

    @Test
    public void aTemplateTapDownloadsAndUnzipsItAndOpensThePreview() throws IOException {
        Host host = open();
        host.click("template_name");
        host.until(() -> host.top() instanceof PlayEffectActivity);
        // The zip is unpacked under the video data folder in a folder named after the template,
        // and the zip itself is removed.
        File dir = new File(AppUtils.getVideoDataDir(host.app), "balloons");
        assertTrue(new File(dir, "data.json").isFile());
        assertTrue(new File(dir, "images/user_2.jpg").isFile());
        assertTrue(new File(dir, "audio.aac").isFile());
        assertFalse(new File(dir.getParentFile(), "balloons.zip").exists());
        assertEquals(2, VideoStatusMainActivity.imageCount);
    }

    /** A template already here opens at once; past retryLimit taps an interstitial is asked for first (none loads here). */
    @Test
    public void pastRetryLimitTapsAskForAnInterstitialFirstWhenAdsAreOn() throws IOException {
        Host host = open();
        // With the template's folder present, the tap opens the preview at once, without a
        // download.
        assertTrue(new File(AppUtils.getVideoDataDir(host.app), "balloons").mkdirs());
        MyApplication.adsEnabled = true;
        // With retryLimit 1, the first tap opens directly and counts opensSinceAd to 1. The second
        // tap is past the limit, so an interstitial is requested before the preview opens.
        MyApplication.retryLimit = 1;
        host.click("template_name");
        assertTrue(host.top() instanceof PlayEffectActivity);
        assertEquals(1, MyApplication.opensSinceAd);
        assertNull(NativeAds.interstitial);
        host.top().finish();
        host.settle(Duration.ofMillis(100));
        host.click("template_name");
        assertNotNull(NativeAds.interstitial);
        assertTrue(host.top() instanceof PlayEffectActivity);
    }

    /** No server answers: the screen says so, and its buttons still work. */
    @Test
    public void withTheServerDownTheScreenSaysSoAndStaysUsable() throws IOException {
        server = new TemplateServer(new File("stubs/templates"));
        String tree = Host.withRootUrl("{}", server.url());
        // The server is closed after its URL is taken, so the tree points at an address where
        // nothing answers.
        server.close();
        Host host = open(tree);
        host.until(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        host.click("btnVideos");
        assertTrue(host.top() instanceof MyVideosActivity);
    }

    /** The server answers with an error (no API at that path): the screen says so. */
    @Test
    public void anErrorAnswerSaysSomethingWentWrong() throws IOException {
        server = new TemplateServer(new File("stubs/templates"));
        // A path with no API behind it makes the server answer with an error instead of the data.
        Host host = open(Host.withRootUrl("{}", server.url() + "gone/"));
        host.until(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof VideoStatusMainActivity);
    }

    @Test
    public void withNoConnectionItShowsItsToast() {
        // No active network; the activity is built directly, without Host or the update check.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(VideoStatusMainActivity.class).setup();
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    /** A download that fails leaves no file and opens nothing. */
    @Test
    public void aFailedDownloadOpensNothing() throws IOException {
        Host host = open();
        Wallpaper missing = new Wallpaper();
        // Points at a zip the server does not have, and downloadTemplate is called directly with
        // it.
        missing.videoZip = server.url() + "files/1-Birthday/none.zip";
        app.editor.constants.TrimKeys.templateName = "none";
        VideoStatusMainActivity.downloadTemplate((VideoStatusMainActivity) host.top(), missing);
        host.waitFor(1000);
        assertTrue(host.top() instanceof VideoStatusMainActivity);
        // Nothing is left in the data folder, neither a partial zip nor a template folder.
        assertEquals(0, AppUtils.getVideoDataDir(host.app).list().length);
    }

    /** A zip entry that points outside the template's folder is not written there. */
    @Test
    public void unzipKeepsEntriesInTheTemplatesFolder() throws IOException {
        File data = AppUtils.getVideoDataDir(RuntimeEnvironment.getApplication());
        File zip = new File(data, "t.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // One normal entry and one that climbs two levels up. From data/t, "../../escaped.txt"
            // would land in data's parent folder.
            for (String name : new String[]{"images/user_1.jpg", "../../escaped.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(1);
                out.closeEntry();
            }
        }
        AppUtils.unzip(zip.getPath(), "t");
        assertTrue(new File(data, "t/images/user_1.jpg").isFile());
        assertFalse(new File(data.getParentFile(), "escaped.txt").exists());
    }
}
