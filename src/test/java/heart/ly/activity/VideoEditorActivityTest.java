/*
 * Drives the template editor end to end and checks what it renders. open() starts a TemplateServer
 * on a template folder, launches the app through Host with RootUrl pointing at that server, walks
 * from the start button through the "Love" category, the preview and the photo picker, and returns
 * the editor once its progress dialog has closed. Each test then acts through Host clicks, taps
 * and typing. It checks results in three ways: by rendering the Lottie view's middle frame with
 * frame() and counting pixels in the text band, by reading files in the editor's workDir, and
 * through the MediaShadow players. Each test here calls open first, which sets server and host;
 * stop closes the server after every test.
 */
package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import heart.ly.Host;
import heart.ly.MediaProvider;
import heart.ly.MediaShadow;
import model.ImageHolder;
import templateserver.TemplateServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.IntPredicate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The editor from the start: the template "hearts" (photo slots user_1 and user_2 300x240 and
 * user_3 120x160, the text layer "text 1" reading "With love" in white at the bottom, its audio
 * and overlay) imported with the first three of the device's photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditorActivityTest {
    /**
     * A fresh folder for each test, holding copied fonts, copied templates or a cut audio file;
     * JUnit removes it afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Set by open(File) and closed by stop after each test.
     */
    TemplateServer server;
    /**
     * Set by open(File); the tests and their helpers act on the app only through it.
     */
    Host host;

    /**
     * Runs after every test, so no template server outlives the test that started it.
     */
    @After
    public void stop() {
        server.close();
    }

    /**
     * Uses the checked-in template folder; a test that needs a changed set passes its own copy to
     * open(File).
     */
    VideoEditorActivity open() throws IOException {
        return open(new File("stubs/templates"));
    }

    VideoEditorActivity open(File templates) throws IOException {
        server = new TemplateServer(templates);
        // The database tree has RootUrl at the server, so the template lists and zips come from
        // the given folder.
        host = new Host(Host.withRootUrl("{}", server.url()));
        // The picker lists the photos in this folder as the device's gallery.
        MediaProvider.gallery("src/test/resources/gallery");
        host.launch().settle(Duration.ofSeconds(5));
        // The loop ends once BitmapLoader.urlBase has moved off its initial value, which marks
        // that the update node's settings have been handed out; the template screen reads its
        // lists from that base.
        host.until(() -> !BitmapLoader.urlBase.equals("http://localhost:9/"));
        host.click("btnStartCreat");
        // Grants the storage request that the start button raises; without it the template screen
        // does not open.
        host.answer(true);
        host.until(() -> ((VideoStatusMainActivity) host.top()).templates.size() > 0);
        // The second category, whose template list holds "hearts".
        host.click("icon#2");
        host.until(() -> ((TextView) host.find("template_name")).getText().toString().equals("hearts"));
        host.click("template_name");
        // The preview must be on top and done loading before btnMake takes a tap.
        host.until(() -> host.top() instanceof PlayEffectActivity && !((PlayEffectActivity) host.top()).progressDialog.isShowing());
        host.click("btnMake");
        // Waits until ImageHolder.selectedImages holds five entries, which marks that the picker's
        // list has loaded.
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        // Picks the first three photos, one for each photo slot. The 300 ms pause before each tap
        // lets the previous tile finish changing, since a tile takes no tap while it animates.
        for (int i = 1; i <= 3; i++) {
            host.waitFor(300);
            host.click("img#" + i);
        }
        host.waitFor(300);
        host.click("rl_image_done");
        // The cast fails the test here if done did not lead to the editor.
        VideoEditorActivity a = (VideoEditorActivity) host.top();
        // The editor prepares the template behind its progress dialog; pixels read before that
        // closes would be of an unfinished frame.
        host.until(() -> !a.progressDialog.isShowing());
        return a;
    }

    /** The animation's middle frame as the view draws it, at the composition's size (360x640). */
    static Bitmap frame(VideoEditorActivity a) {
        View v = a.mLottieView;
        // Size and progress are saved so that the view is returned to its on-screen layout and
        // playback point after rendering.
        int w = v.getWidth(), h = v.getHeight();
        float progress = a.mLottieView.getProgress();
        a.mLottieView.setProgress(0.5f);
        // Laid out at exactly 360x640, pixel coordinates in the tests are composition coordinates
        // whatever the screen size is.
        v.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 360, 640);
        Bitmap b = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        // Drawn twice: what the first draw loads (the photos) shows from the next one.
        v.draw(new Canvas(b));
        v.draw(new Canvas(b));
        // Puts the original measure and layout back, so later taps hit the view where the screen
        // shows it.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        a.mLottieView.setProgress(progress);
        return b;
    }

    /** The text layer's band (its baseline at y 600): the pixels there that match. */
    static int text(Bitmap b, IntPredicate colour) {
        // Rows 570 to 611 span 30 pixels above the baseline and 11 below, across all 360 columns.
        // A frame without the colour gives 0, as the Hello frame does for RED before a swatch is
        // chosen.
        int n = 0;
        for (int y = 570; y < 612; y++) {
            for (int x = 0; x < 360; x++) {
                n += colour.test(b.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Each channel must be above 230, so text whose colour is a little off white still counts.
     */
    static final IntPredicate WHITE = c -> Color.red(c) > 230 && Color.green(c) > 230 && Color.blue(c) > 230;
    /**
     * Strong red with green and blue below 110. Neither threshold set overlaps the other, so a red
     * layer counts 0 as WHITE.
     */
    static final IntPredicate RED = c -> Color.red(c) > 200 && Color.green(c) < 110 && Color.blue(c) < 110;

    /** The text band's width: from its first to its last column not of the background. */
    static int textWidth(Bitmap b) {
        // Both stay -1 when no pixel in the band differs from the reference, and the width comes
        // out 0. Otherwise, differing columns 100 to 260 give 160.
        int first = -1, last = -1;
        for (int x = 0; x < 360; x++) {
            for (int y = 570; y < 612; y++) {
                // The pixel at column 0 on the baseline serves as the background colour, so an
                // exact mismatch marks text.
                if (b.getPixel(x, y) != b.getPixel(0, 600)) {
                    first = first < 0 ? x : first;
                    last = x;
                }
            }
        }
        return last - first;
    }

    @Test
    public void aPhotoReplacedFromThePickerAndACroppedOneShowInTheAnimation() throws IOException {
        // The later steps replace photo 2, crop photo 1, and compare frames taken before and after
        // each change.
        VideoEditorActivity a = open();
        Bitmap before = frame(a);
        // Photo 2 (user_2) lies at 30..330 x 300..540 at this frame, photo 1 (user_1) at 50..310 x 55..265.
        host.click("image#2");
        // Opens the picker for the one slot; after the pick, crop_done finishes it and returns to
        // the editor.
        host.click("image_layout");
        ImagesSelectorActivity single = (ImagesSelectorActivity) host.top();
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        host.waitFor(300);
        host.click("img#5");
        host.click("crop_done");
        assertTrue(single.isDestroyed());
        assertEquals(a, host.top());
        assertTrue(a.mLottieView.isAnimating());
        File photo2 = new File(a.workDir, "images/user_2.jpg");
        Bitmap replaced = frame(a);
        // (60, 520) lies in photo 2's area and must change. (100, 100) lies only in photo 1's area
        // and must stay as it was.
        assertNotEquals(before.getPixel(60, 520), replaced.getPixel(60, 520));
        assertEquals(before.getPixel(100, 100), replaced.getPixel(100, 100));
        // The new photo is photo 1 (160x120, its middle 150x120 at the slot's ratio), half size.
        assertEquals(75, BitmapFactory.decodeFile(photo2.getPath()).getWidth());

        // The list's tile changes (an animation) before it takes a tap again.
        host.waitFor(300);
        // Tapping the first tile selects photo 1 for the crop.
        host.click("image#1");
        host.click("image_Crop_Layout");
        assertTrue(host.find("ucrop").isShown());
        host.click("ratio#1");
        host.click("crop_done");
        // After crop_done the crop frame is either hidden or empty, so the editor is usable again.
        assertFalse(host.find("frameLayout").isShown() && ((android.view.ViewGroup) host.find("frameLayout")).getChildCount() > 0);
        Bitmap user1 = BitmapFactory.decodeFile(new File(a.workDir, "images/user_1.jpg").getPath());
        // ratio#1 leaves a square image, as the equal width and height show.
        assertEquals(user1.getWidth(), user1.getHeight());
        Bitmap cropped = frame(a);
        // Samples every fourth pixel of photo 1's area: 43 columns from 55 to 223 and 50 rows from
        // 60 to 256, 2150 points. More than 100 must differ from the frame before the crop.
        int changed = 0;
        for (int y = 60; y < 260; y += 4) {
            for (int x = 55; x < 225; x += 4) {
                changed += cropped.getPixel(x, y) != replaced.getPixel(x, y) ? 1 : 0;
            }
        }
        assertTrue(changed > 100);
        // The crop of photo 1 must leave photo 2's pixel untouched.
        assertEquals(replaced.getPixel(60, 520), cropped.getPixel(60, 520));
    }

    @Test
    public void textIsEditedColouredAndSetInAFontOfTheList() throws Exception {
        // The font is copied into a temporary folder and Host.fonts points the font list there, so
        // the list holds just this font.
        File fonts = temp.newFolder("fonts");
        try (InputStream in = getClass().getResourceAsStream("/fonts/CutiveMono.ttf")) {
            Files.copy(in, new File(fonts, "CutiveMono.ttf").toPath());
        }
        Host.fonts(fonts.getPath());
        VideoEditorActivity a = open();
        Bitmap start = frame(a);
        int withLove = textWidth(start);
        assertTrue(withLove > 100);
        host.click("Text");
        // The first entry of the layer list shows the layer's current text.
        assertEquals("With love", ((TextView) host.find("radioGrop").findViewById(0)).getText().toString());
        // Empty text can't be applied: the layer stays as it was.
        host.type("editText", "x");
        host.type("editText", "");
        assertFalse(a.mTxtApplyBtn.isShown());
        assertEquals(withLove, textWidth(frame(a)));

        host.type("editText", "Hello");
        host.click("txtApplyBtn");
        Bitmap hello = frame(a);
        // The frame with Hello, to be looked at.
        try (java.io.OutputStream out = new java.io.FileOutputStream("target/editor-hello.png")) {
            hello.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // "Hello" must be visible and narrower than three quarters of "With love". With a start
        // width of 160 it must fall between 41 and 119.
        assertTrue(textWidth(hello) > 40 && textWidth(hello) < withLove * 3 / 4);
        assertEquals("Hello", ((TextView) host.find("radioGrop").findViewById(0)).getText().toString());

        // Red (the third swatch after the picker's entry) colours the layer.
        host.click("Colour");
        assertEquals(0, text(hello, RED));
        // color#1 is the picker's entry, so color#4 is the third swatch.
        host.click("color#4");
        Bitmap red = frame(a);
        assertTrue(text(red, RED) > 100);
        // No white is left, so the layer is coloured as a whole, not drawn over.
        assertEquals(0, text(red, WHITE));

        // The picker: a touch on its wheel's left edge (cyan), OK colours the layer with it.
        host.click("color#1");
        Dialog picker = ShadowDialog.getLatestDialog();
        app.colorpicker.ColorPickerView view = find(picker.getWindow().getDecorView(), app.colorpicker.ColorPickerView.class);
        long t = android.os.SystemClock.uptimeMillis();
        // A press and release at x 2 on the view's vertical middle; the colour is read back from
        // the view, not assumed.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 2, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 2, view.getHeight() / 2f, 0));
        int chosen = view.getSelectedColor();
        host.click("button1");
        assertFalse(picker.isShowing());
        // More than 50 band pixels must equal the picked colour exactly.
        assertTrue(text(frame(a), c -> c == chosen) > 50);

        // A font of the list: data.json names it, the animation draws the text in it.
        host.click("Font");
        Bitmap before = frame(a);
        host.click("titleTheme#1");
        JSONObject data = new JSONObject(new String(Files.readAllBytes(a.dataFile.toPath())));
        // The first entry of fonts.list in data.json must name the chosen family.
        assertEquals("CutiveMono", data.getJSONObject("fonts").getJSONArray("list").getJSONObject(0).getString("fFamily"));
        assertTrue(new File(a.workDir, "Ftext.ttf").isFile());
        // Gives the animation time to take up the new font before rendering.
        host.waitFor(100);
        assertNotEquals(textWidth(before), textWidth(frame(a)));
    }

    /**
     * Searches depth first, starting with v itself, and returns the first view of the given type
     * in child order, or null if there is none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aDeviceTrackLongEnoughIsTrimmedAndPlaysWithTheAnimationMutedAtWill() throws IOException {
        VideoEditorActivity a = open();
        // The music folder is set after open, so the track list built by mBtnChangeMusic reads it.
        MediaProvider.music("src/test/resources/music");
        // A track shorter than the animation (2 s asked) is left out: Tune's first second.
        File tune = new File("src/test/resources/music/Tune.aac"), cut = temp.newFile("Short.aac");
        // The first 1000 bytes of Tune.aac make a track shorter than the 2 s that the animation
        // asks for.
        Files.write(cut.toPath(), Arrays.copyOf(Files.readAllBytes(tune.toPath()), 1000));
        MediaProvider.addAudio(cut);
        host.click("Music");
        host.click("mBtnChangeMusic");
        assertTrue(host.top() instanceof SelectAudioActivity);
        assertEquals("Template audio", ((TextView) host.find("titleText#1")).getText().toString());
        assertEquals("Tune", ((TextView) host.find("titleText#2")).getText().toString());
        // Two entries, the template audio and Tune, show that Short was left out of the list.
        assertEquals(2, ((SelectAudioActivity) host.top()).adapter.getItemCount());
        host.click("titleText#2");
        playing("Tune.aac");
        // Tune lasts 10.24 s: a touch in the middle moves the range (the animation's length) to 5.12 s.
        host.tap("rangeSeekbar");
        // Only mm:ss is compared, so 5.12 s reads as "00:05".
        assertEquals("00:05", ((TextView) host.find("startTimeText")).getText().toString().substring(0, 5));
        host.click("trimText");
        assertEquals(a, host.top());
        assertEquals("Tune", a.mTxtMusicName.getText().toString());
        host.waitFor(500);
        MediaShadow music = playing("Tune.aac");
        // Playback starts at the trimmed start, so after 500 ms the position is at least 5000 ms.
        assertTrue(music.getCurrentPositionRaw() >= 5000);
        assertTrue(a.mLottieView.isAnimating());

        host.click("Sound_on");
        // Sound_on mutes the track by setting its volume to 0 and shows Sound_off; Sound_off sets
        // it back to 1.
        assertEquals(0f, music.getLeftVolume(), 0);
        assertTrue(host.find("Sound_off").isShown());
        host.click("Sound_off");
        assertEquals(1f, music.getLeftVolume(), 0);

        // Play and pause: a tap on the animation pauses it and its music, the play button resumes.
        host.tap("lottie_view");
        assertFalse(a.mLottieView.isAnimating());
        assertFalse(music.isReallyPlaying());
        // Waits before the play button takes the tap.
        host.waitFor(400);
        host.click("img_play");
        assertTrue(a.mLottieView.isAnimating());
        assertTrue(music.isReallyPlaying());
    }

    /** A template without audio: the music list still lists the device's tracks. */
    @Test
    public void withoutTemplateAudioTheMusicListStillListsTheDevicesTracks() throws IOException {
        // A copy of the templates, so deleting the audio leaves the checked-in folder as it is.
        Path templates = PlayEffectActivityTest.templates(temp);
        Files.delete(templates.resolve("2-Love/hearts/audio.aac"));
        open(templates.toFile());
        MediaProvider.music("src/test/resources/music");
        host.click("Music");
        host.click("mBtnChangeMusic");
        assertEquals("Tune", ((TextView) host.find("titleText#1")).getText().toString());
        // With no template audio, the only entry is Tune.
        assertEquals(1, ((SelectAudioActivity) host.top()).adapter.getItemCount());
    }

    /**
     * Finds the player that is actually playing the named file; otherwise the test fails with the
     * missing name.
     */
    static MediaShadow playing(String name) {
        for (MediaShadow p : MediaShadow.players) {
            if (p.isReallyPlaying() && p.file.getName().equals(name)) {
                return p;
            }
        }
        throw new AssertionError("Not playing: " + name);
    }

    @Test
    public void backAsksToDiscardNoStaysYesLeavesAndDeletesTheWork() throws IOException {
        VideoEditorActivity a = open();
        File work = a.workDir;
        assertTrue(new File(work, "data.json").isFile());
        host.click("Text");
        // While the text tools show, back only closes them.
        host.back();
        // While editing text, back returns to the photos.
        assertTrue(host.find("rv_user_images").isShown());
        host.click("generalEditor_mt_back");
        assertEquals("Discard your changes?", ((TextView) host.find("dialog_message")).getText().toString());
        // No closes the dialog, keeps the editor on top and leaves workDir in place.
        host.click("btnNo");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(a, host.top());
        assertTrue(work.isDirectory());
        // Yes finishes the editor and deletes its workDir with data.json.
        host.back();
        host.click("btnYes");
        assertTrue(a.isDestroyed());
        assertFalse(work.exists());
    }
}
