/*
 * Drives the app from launch through the template screen into the preview of one template, then
 * checks the Lottie animation, its photo slots, the looping audio, the overlay video, pause and
 * resume, Import, Close and the ad area. open() starts a TemplateServer over a template folder,
 * builds a Host from a JSON tree and the server URL, and walks the user path until the preview's
 * progress dialog closes. MediaShadow, taken from each MediaPlayer through Shadow.extract, tells
 * which file a player holds and whether it really plays. Tests that change a template first copy
 * the folder with templates() and edit that copy.
 */
package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieImageAsset;

import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import app.media.PlayerState;
import heart.ly.Host;
import heart.ly.MediaProvider;
import heart.ly.MediaShadow;
import heart.ly.R;
import model.ImageHolder;
import templateserver.TemplateServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * The template preview from the start: a template of the stand-in server's set (stubs/templates:
 * "balloons" with two photo slots and audio, "hearts" also with an overlay video) tapped in the
 * browser, downloaded and previewed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayEffectActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    TemplateServer server;
    Host host;

    @After
    public void stop() {
        // Closes the server that open() started for this test.
        server.close();
    }

    /** The browser from the start, the category's first template tapped, its preview loaded. */
    PlayEffectActivity open(File templates, int category, String name) throws IOException {
        // An empty JSON tree gives no config beyond the server's root URL.
        return open(templates, category, name, "{}");
    }

    PlayEffectActivity open(File templates, int category, String name, String tree) throws IOException {
        server = new TemplateServer(templates);
        // Host.withRootUrl joins the JSON tree with the server URL before launch.
        host = new Host(Host.withRootUrl(tree, server.url())).launch();
        host.settle(Duration.ofSeconds(5));
        host.until(() -> !BitmapLoader.urlBase.equals("http://localhost:9/"));
        host.click("btnStartCreat");
        host.answer(true);
        host.until(() -> ((VideoStatusMainActivity) host.top()).templates.size() > 0);
        // Category icons are counted from 1: balloons sits in 1 and hearts in 2.
        host.click("icon#" + category);
        // Waits for the first template row to show the expected name before tapping it.
        host.until(() -> ((TextView) host.find("template_name")).getText().toString().equals(name));
        host.click("template_name");
        // The progress dialog closing marks the template as downloaded and loaded.
        host.until(() -> host.top() instanceof PlayEffectActivity && !((PlayEffectActivity) host.top()).progressDialog.isShowing());
        return (PlayEffectActivity) host.top();
    }

    PlayEffectActivity open(int category, String name) throws IOException {
        // Uses the unchanged template folder.
        return open(new File("stubs/templates"), category, name);
    }

    static MediaShadow media(MediaPlayer player) {
        // Returns the MediaShadow that Robolectric attached to this player.
        return Shadow.extract(player);
    }

    @Test
    public void aTemplateShowsItsAnimationWithThePlaceholderImagesAndLoopsItsAudio() throws IOException {
        PlayEffectActivity a = open(1, "balloons");
        assertTrue(a.mLottieView.isAnimating());
        // The template's files are unpacked into the app's temp directory under the template's
        // name, with the placeholder photos in images/.
        File placeholder = new File(AppUtils.getTempDir(a), "balloons/images/user_1.jpg");
        assertTrue(placeholder.isFile());
        View view = a.mLottieView;
        // An offscreen bitmap the size of the view, which the view draws itself into.
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        view.draw(new Canvas(frame));
        // The first slot holds its placeholder, cropped to the slot (300x240), centred at (180, 160) of 360x640.
        LottieImageAsset slot = a.mLottieView.getComposition().getImages().get("image_0");
        assertEquals(300, slot.getBitmap().getWidth());
        assertEquals(240, slot.getBitmap().getHeight());
        // The 360x640 composition is fitted inside the view at the smaller of the two scales and
        // then centred; for a 720x1280 view the scale is 2, so x = 0 + 180 * 2 = 360 and y = 0 +
        // 160 * 2 = 320.
        float scale = Math.min(view.getWidth() / 360f, view.getHeight() / 640f);
        int x = (int) ((view.getWidth() - 360 * scale) / 2 + 180 * scale), y = (int) ((view.getHeight() - 640 * scale) / 2 + 160 * scale);
        // (150, 120) is half of the 300x240 slot, checked against the frame at the slot's centre.
        assertEquals(BitmapFactory.decodeFile(placeholder.getPath()).getPixel(150, 120), frame.getPixel(x, y));
        MediaPlayer audio = a.mediaPlayer;
        assertEquals("audio.aac", media(audio).file.getName());
        assertTrue(media(audio).isReallyPlaying());
        // Each loop of the animation plays the audio again from its start.
        host.waitFor(2500);
        assertNotSame(audio, a.mediaPlayer);
        assertTrue(media(a.mediaPlayer).isReallyPlaying());
    }

    @Test
    public void aTemplateWithAnOverlayPlaysItOverTheAnimation() throws IOException {
        PlayEffectActivity a = open(2, "hearts");
        assertTrue(a.hasOverlay);
        // The overlay's alpha view is placed inside giftView itself.
        assertSame(a.giftView, a.giftView.controller.alphaView.getParent());
        assertEquals("overlay.mp4", media(a.giftView.controller.mediaPlayer).file.getName());
        assertTrue(media(a.giftView.controller.mediaPlayer).isReallyPlaying());
        // The overlay and the template audio play at the same time.
        assertTrue(media(a.mediaPlayer).isReallyPlaying());
    }

    @Test
    public void aTapPausesTheAnimationAudioAndOverlayAndThePlayButtonResumesThem() throws IOException {
        PlayEffectActivity a = open(2, "hearts");
        // A tap on the animation view itself, not on a button, pauses all three.
        host.tap("lottieEffect");
        assertFalse(a.mLottieView.isAnimating());
        assertFalse(a.mediaPlayer.isPlaying());
        // The overlay controller keeps its own state, which must read PAUSED besides its player
        // having stopped.
        assertEquals(PlayerState.PAUSED, a.giftView.controller.state);
        assertFalse(a.giftView.controller.mediaPlayer.isPlaying());
        host.waitFor(600);
        host.click("imgPlay");
        assertTrue(a.mLottieView.isAnimating());
        assertTrue(a.mediaPlayer.isPlaying());
        assertTrue(a.giftView.controller.mediaPlayer.isPlaying());
        // Once playback resumes, the play button hides again.
        assertEquals(View.GONE, a.mImgPlay.getVisibility());
    }

    @Test
    public void importOpensThePickerAskingForAsManyPhotosAsTheTemplateHasSlots() throws IOException {
        open(1, "balloons");
        host.click("btnMake");
        assertTrue(host.top() instanceof ImagesSelectorActivity);
        // Balloons has two photo slots, so the picker is asked for at most two photos.
        assertEquals(2, host.top().getIntent().getIntExtra("selector_max_image_number", 0));
        // The initial list carries one entry per slot.
        assertEquals(2, host.top().getIntent().getStringArrayListExtra("selector_initial_selected_list").size());
    }

    @Test
    public void closeStopsThePreviewAndReturnsToTheBrowser() throws IOException {
        open(2, "hearts");
        host.click("btnClose");
        assertTrue(host.top() instanceof VideoStatusMainActivity);
        // Every player MediaShadow has recorded, both audio and overlay, must have stopped.
        for (MediaShadow player : MediaShadow.players) {
            assertFalse(player.isReallyPlaying());
        }
    }

    /** Ads on (the update node's GoogleFLAG): the native ad's place shows, and hides its ad as the load fails here. */
    @Test
    public void withAdsOnTheNativeAdIsAskedForAndItsFailedAdHidden() throws IOException {
        // GoogleFLAG set to true in the update node turns ads on.
        String tree = "{\"update\":{\"status\":0,\"version_code\":0,\"number\":\"\",\"GoogleFLAG\":true}}";
        PlayEffectActivity a = open(new File("stubs/templates"), 1, "balloons", tree);
        // The container stays visible while the ad view inside it is hidden after the failed load.
        assertEquals(View.VISIBLE, a.findViewById(R.id.native_container).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.native_ad).getVisibility());
    }

    /** A copy of the stand-in's templates, to change. */
    static Path templates(TemporaryFolder temp) throws IOException {
        // Copies into the test's TemporaryFolder, which the rule removes afterwards.
        Path from = new File("stubs/templates").toPath(), to = temp.getRoot().toPath();
        // Files.walk lists each directory before its contents, so a folder exists by the time its
        // files are copied; the try block closes the stream.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The walk begins with the root itself, which maps onto the existing temp root,
                // hence REPLACE_EXISTING; copying a directory makes an empty directory, and its
                // files follow as their own entries.
                Files.copy(file, to.resolve(from.relativize(file).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    @Test
    public void aTemplateWithoutAudioStillPreviews() throws IOException {
        Path to = templates(temp);
        // Only the audio file is removed; the rest of balloons stays as served.
        Files.delete(to.resolve("1-Birthday/balloons/audio.aac"));
        PlayEffectActivity a = open(to.toFile(), 1, "balloons");
        assertTrue(a.mLottieView.isAnimating());
        // The player exists, but with no audio file it does not play.
        assertFalse(a.mediaPlayer.isPlaying());
    }

    /** An asset without a path (a precomposition) ahead of the photos: the preview and the editor keep their photo slots. */
    @Test
    public void aTemplateWithAPrecompositionKeepsItsPhotoSlots() throws IOException {
        Path to = templates(temp), data = to.resolve("1-Birthday/balloons/data.json");
        // Plain text replacement puts an asset with an id, no layers and no path at the front of
        // the assets array in data.json.
        Files.write(data, new String(Files.readAllBytes(data)).replace("\"assets\":[", "\"assets\":[{\"id\":\"comp_0\",\"layers\":[]},").getBytes());
        PlayEffectActivity a = open(to.toFile(), 1, "balloons");
        // The gallery is set only after the preview has loaded and before Import is tapped.
        MediaProvider.gallery("src/test/resources/gallery");
        // The extra asset does not count as a slot: balloons still has two.
        assertEquals(2, a.imageModels.size());
        host.click("btnMake");
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        host.waitFor(300);
        assertEquals(2, host.top().getIntent().getIntExtra("selector_max_image_number", 0));
        // Fills both slots with the first two tiles.
        for (int i = 1; i <= 2; i++) {
            host.click("img#" + i);
            host.waitFor(300);
        }
        host.click("rl_image_done");
        VideoEditorActivity editor = (VideoEditorActivity) host.top();
        // The editor loads behind a progress dialog, so its slots are counted only after that
        // dialog closes.
        host.until(() -> !editor.progressDialog.isShowing());
        assertEquals(2, editor.imageModels.size());
    }
}
