package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.TextView;

import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import com.netcompss.loader.LoadJNI;
import heart.ly.Host;
import heart.ly.MediaProvider;
import heart.ly.R;
import heart.ly.Utils.CustomHorizontalProgresNoNum;
import model.ImageHolder;
import templateserver.TemplateServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.bytedeco.javacpp.Loader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Save in the editor from the start (template "balloons", two photos): the video kit downloaded
 * from the kit host's stand-in, the frames rendered (the host's encoder, heart.ly.EncoderShadow),
 * the licence check reached; behind it, the editor's own command run by the served ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    TemplateServer server;
    Host host;

    @After
    public void stop() {
        server.close();
        System.clearProperty("kitHost");
    }

    /** The editor from the start: the category's template, its first photos picked. */
    VideoEditorActivity open(int category, String name, int photos) throws IOException {
        server = new TemplateServer(new File("stubs/templates"));
        Host.kit(server);
        host = new Host(Host.withRootUrl("{}", server.url()));
        MediaProvider.gallery("src/test/resources/gallery");
        host.launch().settle(Duration.ofSeconds(5));
        host.until(() -> !BitmapLoader.urlBase.equals("http://localhost:9/"));
        host.click("btnStartCreat");
        host.answer(true);
        host.until(() -> ((VideoStatusMainActivity) host.top()).templates.size() > 0);
        host.click("icon#" + category);
        host.until(() -> ((TextView) host.find("template_name")).getText().toString().equals(name));
        host.click("template_name");
        host.until(() -> host.top() instanceof PlayEffectActivity && !((PlayEffectActivity) host.top()).progressDialog.isShowing());
        host.click("btnMake");
        host.until(() -> ImageHolder.selectedImages.size() == 5);
        host.waitFor(300);
        for (int i = 1; i <= photos; i++) {
            host.click("img#" + i);
            host.waitFor(300);
        }
        host.click("rl_image_done");
        VideoEditorActivity a = (VideoEditorActivity) host.top();
        host.until(() -> !a.progressDialog.isShowing());
        return a;
    }

    /** Save, then the app's work until the loader has refused the export's command (at most 60 s). */
    void save(VideoEditorActivity a) {
        host.click("mBtnSave");
        for (int i = 0; i < 600 && !a.licenseFailed; i++) {
            host.settle(Duration.ofMillis(100));
        }
    }

    /** The streams of a media file (codec_type, width, height, duration), read by the served ffprobe. */
    static JSONArray probe(File file) throws IOException, InterruptedException, JSONException {
        Process p = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffprobe.class), "-v", "error",
                "-show_entries", "stream=codec_type,width,height,duration", "-of", "json", file.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return new JSONObject(out).getJSONArray("streams");
    }

    @Test
    public void saveDownloadsTheKitRendersTheFramesAndStopsAtTheLicenceCheck() throws Exception {
        VideoEditorActivity a = open(1, "balloons", 2);
        assertEquals("License invalid contact support", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.getVideoKitFile(a).exists());
        save(a);
        // The kit's download, its progress shown in its dialog, then dismissed.
        assertEquals(a.getString(R.string.download_ffmpeg_start_title), ((TextView) a.dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(100, ((CustomHorizontalProgresNoNum) a.dialog.findViewById(R.id.progress)).getProgress());
        assertTrue(((TextView) a.dialog.findViewById(R.id.txtProgress)).getText().toString().matches("(.+)/\\1"));
        assertFalse(a.dialog.isShowing());
        assertTrue(AppUtils.getVideoKitFile(a).isFile());
        // The frames rendered into video.mp4 at the template's size, as the animation goes on.
        JSONObject video = probe(a.videoFile).getJSONObject(0);
        assertEquals(360, video.getInt("width"));
        assertEquals(640, video.getInt("height"));
        assertTrue(video.getDouble("duration") >= (a.frameController.totalFrames + 1) / 30.0);
        Process frames = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-v", "error",
                "-i", a.videoFile.getPath(), "-f", "framemd5", "-").start();
        long distinct = new String(frames.getInputStream().readAllBytes()).lines().filter(l -> !l.startsWith("#"))
                .map(l -> l.substring(l.lastIndexOf(',') + 1)).distinct().count();
        // The encoder thread races the UI thread's frame advances (a loaded machine repeats frames),
        // so only the change is checked.
        assertTrue(distinct > 1);
        // The licence refuses: the command is not run, and nothing is shared.
        assertTrue(a.licenseFailed);
        assertFalse(new File(a.outputPath).exists());
        assertTrue(host.top() instanceof VideoEditorActivity);
    }

    @Test
    public void behindTheLicenceCheckTheEditorsCommandMixesTheVideoTheMusicFromItsStartAndTheWatermark() throws Exception {
        VideoEditorActivity a = open(1, "balloons", 2);
        // Music of 5 s chosen from 4 s (as the music picker returns it): 1 s of it is left.
        File music = temp.newFile("music.aac");
        Process tone = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-y", "-v", "error", "-f", "lavfi",
                "-i", "sine=f=440:d=5", "-c:a", "aac", music.getPath()).start();
        tone.waitFor();
        a.onActivityResult(151, 151, new Intent().putExtra(TrimKeys.pathKey, music.getPath())
                .putExtra(TrimKeys.startTimeKey, "00:00:04").putExtra(TrimKeys.startPosKey, 4000));
        save(a);
        assertTrue(a.licenseFailed);
        new LoadJNI().handOn(a.buildMusicCommand(a.outputPath), a.appFilesPath);
        File out = new File(a.outputPath);
        JSONArray streams = probe(out);
        JSONObject video = streams.getJSONObject(0), audio = streams.getJSONObject(1);
        assertEquals("audio", audio.getString("codec_type"));
        assertEquals(1.0, audio.getDouble("duration"), 0.1);
        assertEquals(360, video.getInt("width"));
        assertEquals(probe(a.videoFile).getJSONObject(0).getDouble("duration"), video.getDouble("duration"), 0.1);
        // The watermark (64x24, white at 70 %) 15 px from the right and 80 px from the bottom.
        int[] marked = pixel(out, 312, 548), rendered = pixel(a.videoFile, 312, 548);
        for (int c = 0; c < 3; c++) {
            assertEquals(rendered[c] + (255 - rendered[c]) * 0.7, marked[c], 12);
        }
    }

    @Test
    public void behindTheLicenceCheckTheOverlayCommandLaysTheOverlayOverTheVideoWithTheMusic() throws Exception {
        VideoEditorActivity a = open(2, "hearts", 3);
        save(a);
        assertTrue(a.licenseFailed);
        File overlay = new File(a.audioFile.getParentFile(), "overlay.mp4");
        String end = String.valueOf((a.mLottieView.getDuration() + 1000L) / 1000L);
        File out = new File(a.outputPath);
        new LoadJNI().handOn(a.buildFfmpegCommand(a.audioFile.getPath(), overlay.getPath(), a.videoFile.getPath(),
                a.watermarkFile.getPath(), a.frameRate, end, 72, 64, out.getPath()).split(" "), a.appFilesPath);
        JSONArray streams = probe(out);
        assertEquals(2, streams.length());
        JSONObject video = streams.getJSONObject(0), audio = streams.getJSONObject(1);
        assertEquals(72, video.getInt("width"));
        assertEquals(64, video.getInt("height"));
        assertEquals(probe(overlay).getJSONObject(0).getDouble("duration"), video.getDouble("duration"), 0.1);
        assertEquals("audio", audio.getString("codec_type"));
        assertEquals(probe(a.audioFile).getJSONObject(0).getDouble("duration"), audio.getDouble("duration"), 0.1);
    }

    /** The colour (r, g, b) at x, y of the first frame of the first video track, read by the served ffmpeg. */
    static int[] pixel(File file, int x, int y) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-v", "error", "-i", file.getPath(),
                "-map", "0:v:0", "-frames:v", "1", "-vf", "crop=2:2:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        p.waitFor();
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    /** On an x86_64 device whose native arch isn't v7 (no kit architecture), Save downloads the kit all the same. */
    @Test
    public void onAnX86_64DeviceSaveDownloadsTheKit() throws Exception {
        VideoEditorActivity a = open(1, "balloons", 2);
        String abi = Build.CPU_ABI;
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        try {
            save(a);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", abi);
        }
        assertEquals(a.getString(R.string.download_ffmpeg_start_title), ((TextView) a.dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(AppUtils.getVideoKitFile(a).isFile());
    }

    @Test
    public void withNoConnectionSaveShowsTheNoInternetDialog() throws Exception {
        VideoEditorActivity a = open(1, "balloons", 2);
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        host.click("mBtnSave");
        assertEquals("No Internet Connection ! Please Turn On Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(AppUtils.getVideoKitFile(a).exists());
        assertTrue(a.mTabEditingOptions.isShown());
    }
}
