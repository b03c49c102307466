/*
 * Drives the app from launch through the template screen and the "hearts" preview into the image
 * picker, then checks what the picker lists and how it fills photo slots. Each test calls open(),
 * which starts a TemplateServer and a Host, points the media store at the gallery folder plus one
 * tiny image, and walks the user path until the picker's list holds five images. The tests read
 * the grid through ImageHolder.selectedImages and the slots through ImageHolder.selectedPaths,
 * both static, so open() must finish before any tap. stop() closes the server after each test.
 */
package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import heart.ly.Host;
import heart.ly.MediaProvider;
import model.ImageHolder;
import model.ImageItem;
import templateserver.TemplateServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The picker from the start: the device's images (src/test/resources/gallery: Camera with three,
 * Download with two), the template "hearts" (three photo slots) previewed and Import tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesSelectorActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Created anew in each open() call; stop() closes it after every test.
     */
    TemplateServer server;
    Host host;

    @After
    public void stop() {
        server.close();
    }

    ImagesSelectorActivity open() throws IOException {
        server = new TemplateServer(new File("stubs/templates"));
        host = new Host(Host.withRootUrl("{}", server.url()));
        MediaProvider.gallery("src/test/resources/gallery");
        // An image under the picker's least size (selector_min_image_size), the newest.
        File tiny = temp.newFile("tiny.png");
        try (FileOutputStream out = new FileOutputStream(tiny)) {
            // A 4x4 PNG, written out in full before it is registered with the provider.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Dated a minute past now (seconds since the epoch, plus 60), so it would sort first if
        // listed; the later wait for exactly five images relies on the picker leaving it out,
        // since the gallery holds five others.
        MediaProvider.add("Camera", tiny, System.currentTimeMillis() / 1000 + 60);
        // Lets five seconds of clock pass so the splash hands over to the home screen, as
        // MainActivityTest.home() checks.
        host.launch().settle(Duration.ofSeconds(5));
        // Holds until BitmapLoader.urlBase has moved off the localhost:9 value before the template
        // screen is opened.
        host.until(() -> !app.editor.util.BitmapLoader.urlBase.equals("http://localhost:9/"));
        host.click("btnStartCreat");
        // Grants the permission request that Start makes; only then does the template screen open.
        host.answer(true);
        host.until(() -> ((VideoStatusMainActivity) host.top()).templates.size() > 0);
        // Second category icon, counted from 1, which holds "hearts".
        host.click("icon#2");
        host.until(() -> text("template_name").equals("hearts"));
        host.click("template_name");
        // The preview is on top and its progress dialog has closed, so the template has finished
        // loading.
        host.until(() -> host.top() instanceof PlayEffectActivity && !((PlayEffectActivity) host.top()).progressDialog.isShowing());
        host.click("btnMake");
        // Five means all the gallery images are listed and the tiny one is not.
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        // Gives the grid time to lay out its tiles before the tests look them up as img#N.
        host.waitFor(300);
        return (ImagesSelectorActivity) host.top();
    }

    String text(String id) {
        // Looks the view up by its id name through Host.find and returns its text as a plain
        // String.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Taps the N-th tile of the grid, and lets its change show. */
    void tap(int n) {
        // Tiles are counted from 1, so tile N is entry N-1 of ImageHolder.selectedImages.
        host.click("img#" + n);
        host.waitFor(300);
    }

    /**
     * Keeps list order, so the result can be compared against an expected newest-first order.
     */
    static List<String> names(List<ImageItem> items) {
        List<String> names = new ArrayList<>();
        for (ImageItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void importListsTheDevicesImagesNewestFirstAndTheFolderPopupSwitchesFolder() throws IOException {
        ImagesSelectorActivity a = open();
        // The default folder is All: Download's photo_5 and photo_4 are newer than Camera's IMG_3
        // to IMG_1, so they lead.
        assertEquals(Arrays.asList("photo_5.jpg", "photo_4.jpg", "IMG_3.jpg", "IMG_2.jpg", "IMG_1.jpg"), names(ImageHolder.selectedImages));
        assertTrue(host.find("img#5").isShown());
        // Opens the folder popup; its rows run All, then Download, then Camera, each with its
        // image count.
        host.click("rl_folder_title");
        assertEquals("All (5)", text("folder_name#1"));
        assertEquals("Download (2)", text("folder_name#2"));
        assertEquals("Camera (3)", text("folder_name#3"));
        host.click("folder_name#3");
        // Picking a folder closes the popup and reloads both the title and the grid's list.
        assertTrue(Host.popups().isEmpty());
        assertEquals("Camera", text("tv_folder_title"));
        assertEquals(Arrays.asList("IMG_3.jpg", "IMG_2.jpg", "IMG_1.jpg"), names(ImageHolder.selectedImages));
        // The grid now has one child per Camera image.
        assertEquals(3, a.imagesRecyclerView.getChildCount());
    }

    @Test
    public void tappedPhotosFillTheSlotsInOrderAFourthIsRefusedAndARemovedOneEmptiesItsSlot() throws IOException {
        open();
        // Copied before any tap, so its indexes stay fixed whatever the picker later does to the
        // live list.
        List<ImageItem> all = new ArrayList<>(ImageHolder.selectedImages);
        tap(1);
        tap(2);
        tap(4);
        // Taps 1, 2 and 4 fill slots one to three with entries 0, 1 and 3, in the order of the
        // taps.
        assertEquals(Arrays.asList(all.get(0).path, all.get(1).path, all.get(3).path), ImageHolder.selectedPaths);
        assertEquals("Select 3 photos (3/3)", text("tv_image_count"));
        // All three slots are full, so this tap is refused with a toast and leaves the slots
        // unchanged.
        tap(5);
        assertEquals("You can select up to 3 images", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(all.get(0).path, all.get(1).path, all.get(3).path), ImageHolder.selectedPaths);
        // Removing slot two leaves an empty string in its place rather than shifting the later
        // slots down.
        host.click("remove#2");
        assertEquals(Arrays.asList(all.get(0).path, "", all.get(3).path), ImageHolder.selectedPaths);
        assertEquals("Select 3 photos (2/3)", text("tv_image_count"));
        // The next tap fills the emptied middle slot, not the end: entry 4 lands between entries 0
        // and 3.
        tap(5);
        assertEquals(Arrays.asList(all.get(0).path, all.get(4).path, all.get(3).path), ImageHolder.selectedPaths);
    }

    @Test
    public void doneWithTheSlotsFilledOpensTheEditorWithThosePhotos() throws IOException {
        ImagesSelectorActivity a = open();
        tap(3);
        tap(1);
        tap(2);
        // Copied before Done, so the check uses the slots as they were: entries 2, 0 and 1, in tap
        // order.
        List<String> chosen = new ArrayList<>(ImageHolder.selectedPaths);
        host.click("rl_image_done");
        assertTrue(host.top() instanceof VideoEditorActivity);
        assertEquals(chosen, host.top().getIntent().getStringArrayListExtra("selector_results"));
        // The picker finishes itself once it has handed the paths to the editor.
        assertTrue(a.isDestroyed());
    }

    @Test
    public void doneWithNoPhotoSaysFirstSelectImage() throws IOException {
        ImagesSelectorActivity a = open();
        // With no slot filled, Done only shows a toast and the picker stays on top.
        host.click("rl_image_done");
        assertEquals("First select image", ShadowToast.getTextOfLatestToast());
        assertEquals(a, host.top());
    }

    /** The editor's photo popup asks the picker for one photo (single mode): a tap crops it. */
    @Test
    public void inSingleModeATappedPhotoIsCroppedToTheChosenRatioAndReturned() throws IOException {
        open();
        tap(1);
        tap(2);
        tap(3);
        host.click("rl_image_done");
        // In the editor, the first image slot opens its photo popup, and image_layout asks the
        // picker for one photo.
        host.click("image#1");
        host.click("image_layout");
        ImagesSelectorActivity single = (ImagesSelectorActivity) host.top();
        // The new picker loads the gallery again; wait for all five images before tapping.
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        host.waitFor(300);
        // Tile 2 is photo_4.jpg, the second newest; in single mode the tap opens the crop view
        // instead of filling a slot.
        tap(2);
        assertTrue(host.find("ucrop").isShown());
        host.click("ratio#5");
        host.click("crop_done");
        assertTrue(single.isDestroyed());
        assertTrue(host.top() instanceof VideoEditorActivity);
        assertEquals(Activity.RESULT_OK, shadowOf(single).getResultCode());
        // In single mode the result extra is one file path to the cropped image, not a list.
        Bitmap crop = BitmapFactory.decodeFile(shadowOf(single).getResultIntent().getStringExtra("selector_results"));
        // photo_4 is 160x120: its middle 90x120.
        assertEquals(90, crop.getWidth());
        assertEquals(120, crop.getHeight());
    }
}
