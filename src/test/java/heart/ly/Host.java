package heart.ly;

import static app.editor.util.Host.name;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.VideoView;

import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import app.editor.util.NativeAds;
import appcore.AppInitializer;
import dbserver.DatabaseServer;
import templateserver.TemplateServer;
import heart.ly.model.NotificationModel;
import api.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Runs the app under Robolectric as Android would: the application from the manifest (the test
 * runner makes it), then the manifest's launcher; activities that the app starts are launched in
 * turn and finished ones are destroyed, with a back stack. Intents for other apps (a browser, the
 * store) are the host's part: they are recorded in {@link #external} and not run. Each host is a
 * new start of the app's process, with the database stand-in serving the given tree.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> external = new ArrayList<>();
    public final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    public ShadowActivity.PermissionsRequest answered;
    public int toasts;
    public final DatabaseServer database;

    /** The tree: the JSON file that the property "tree" names, or else an empty one. */
    public Host() {
        this(tree());
    }

    public Host(String tree) {
        device();
        fresh();
        try {
            database = new DatabaseServer(tree);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The database URL that the resource firebase_database_url gives, here the stand-in's.
        AppInitializer.instance = new AppInitializer(app, new AppInitializer.Options(database.url(), null));
        AppInitializer.instance.initialized = true;
    }

    public static String tree() {
        String file = System.getProperty("tree", "");
        String templates = System.getProperty("templates", "");
        try {
            String tree = file.isEmpty() ? "{}" : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            if (templates.isEmpty()) {
                return tree;
            }
            TemplateServer server = new TemplateServer(new File(templates));
            kit(server);
            return withRootUrl(tree, server.url());
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't read the tree " + file, e);
        }
    }

    /**
     * The tree with the template API's address (here the stand-in's) as the update node's RootUrl,
     * in a node with status 0 where the tree has none, as the server's database would give it.
     */
    public static String withRootUrl(String tree, String rootUrl) {
        try {
            JSONObject root = new JSONObject(tree);
            if (root.optJSONObject("update") == null) {
                root.put("update", new JSONObject().put("status", 0).put("version_code", 0).put("number", "").put("GoogleFLAG", false));
            }
            root.getJSONObject("update").put("RootUrl", rootUrl);
            return root.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a tree: " + tree, e);
        }
    }

    /**
     * Points the app's video kit host (the setting "kitHost") at the stand-in's, whose certificate
     * the device then trusts, as it trusts the kit host's.
     */
    public static void kit(TemplateServer server) {
        System.setProperty("kitHost", server.kitHost());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(TemplateServer.trust().getSocketFactory());
    }

    /** A new process starts with the application's settings as they are before the update node answers. */
    public static void fresh() {
        // The video kit's host (app.editor.util.Host.name, imported) as the app reads it.
        name = System.getProperty("kitHost", "");
        AppUtils.siteHost = name + ".site";
        MyApplication.notificationModel = new NotificationModel();
        MyApplication.defaultCode = "";
        MyApplication.adsEnabled = false;
        MyApplication.sessionToken = MyApplication.sessionEmail = MyApplication.sessionUser = "";
        MyApplication.retryLimit = MyApplication.opensSinceAd = 0;
        ApiClient.restClient = null;
        NativeAds.interstitial = null;
    }

    /**
     * The host's part: media players behave as on a device when used in a state they can't be
     * used in (an error, not a crash), which Robolectric lacks; and the template API, whose
     * address the update node gives (RootUrl), is looked for on this machine (property
     * "rootUrl", by default a port where nothing listens) as no update node answers here.
     * Property "installed" names apps (packages, comma-separated) that are installed, and
     * "videos" puts that many saved videos in the app's folder. The device's MediaStore is
     * {@link MediaProvider}, with the images of the folder that the property "images" names and
     * the audio files of the one that "audio" names; "fonts" names a folder of fonts for the
     * editor's font list.
     */
    public static void device() {
        // Frames come as the clock goes on, not ahead of it: an endless animation would else run
        // the clock on forever.
        ShadowChoreographer.setPaused(true);
        // The native runtime looks up its JNI class references (java.nio's buffers ...) on their
        // first use, and two threads that first use them at once (Glide's decoders bringing My
        // videos' thumbnails back) race: one runs on the other's JNIEnv and aborts the process.
        // A device has them from its start: here they are looked up first on the main thread.
        try (java.io.FileInputStream empty = new java.io.FileInputStream("/dev/null")) {
            android.graphics.BitmapFactory.decodeFileDescriptor(empty.getFD());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MediaShadow.players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        BitmapLoader.urlBase = System.getProperty("rootUrl", "http://localhost:9/");
        for (String pkg : System.getProperty("installed", "").split(",")) {
            if (!pkg.trim().isEmpty()) {
                install(pkg.trim());
            }
        }
        for (int i = 1, n = Integer.parseInt(System.getProperty("videos", "0")); i <= n; i++) {
            video("video_" + i + ".mp4", i * 60_000L);
        }
        MediaProvider.gallery(System.getProperty("images", ""));
        MediaProvider.music(System.getProperty("audio", ""));
        fonts(System.getProperty("fonts", ""));
    }

    /**
     * The fonts that the editor lists (its fonts folder, which nothing in the app fills): the font
     * files of the given folder (none if empty).
     */
    public static void fonts(String folder) {
        File dir = new File(AppUtils.getFontsDir(RuntimeEnvironment.getApplication()), "Fonts");
        dir.mkdirs();
        File[] fonts = folder.isEmpty() ? new File[0] : new File(folder).listFiles((d, name) -> name.endsWith(".ttf") || name.endsWith(".otf"));
        try {
            for (File font : fonts) {
                Files.copy(font.toPath(), new File(dir, font.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Installs an app (an empty package) through the package manager. */
    public static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Saves a small mp4 (72x128) in the app's folder, modified at the given time. Robolectric
     * has no codecs: its media metadata (the frame size) is given as a stand-in.
     */
    public static File video(String name, long modified) {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)), name);
        file.getParentFile().mkdirs();
        try (InputStream in = Host.class.getResourceAsStream("/video.mp4")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), 18, "72");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), 19, "128");
        return file;
    }

    /** Starts the manifest's launcher activity and lets the screen settle. */
    public Host launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle(Duration.ofMillis(100));
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                external.add(intent);
            }
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Notes finishAffinity(), which finishes the activities below too (all of the app's here). */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        public static final List<Activity> finished = new ArrayList<>();

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            finished.add(realActivity);
        }
    }

    /** Runs the app until the condition holds (at most 5 s), as background work (the database) comes in. */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out on " + describe());
            }
            settle(Duration.ofMillis(100));
        }
    }

    /** Waits until the stand-in has answered the app's listens (at most 5 s), and lets the app act on it. */
    public void awaitDatabase() throws InterruptedException {
        if (database.awaitAnswered(1, 5000)) {
            sleep(300);
        }
        settle(Duration.ofMillis(100));
    }

    /** Handles what the app did: activities it started, and the ones it finished. */
    public boolean transitions() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (AffinityShadow.finished.remove(stack.get(i).get())) {
                for (int j = 0; j < i; j++) {
                    stack.get(j).get().finish();
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                Activity done = c.get();
                if (!done.isDestroyed()) {
                    (i == stack.size() ? c.pause().stop() : c).destroy();
                }
                if (i == stack.size() && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    ShadowActivity sa = shadowOf(done);
                    if (sa.getResultIntent() != null || sa.getResultCode() != Activity.RESULT_CANCELED) {
                        shadowOf(below.get()).receiveResult(done.getIntent(), sa.getResultCode(), sa.getResultIntent());
                    }
                    below.restart().start().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Runs the main looper, the app's transitions and its timed tasks due within {@code within}
     * (virtual time), giving background threads a moment, until nothing more happens.
     */
    public void settle(Duration within) {
        long deadline = android.os.SystemClock.uptimeMillis() + within.toMillis();
        for (int round = 0; round < 200; round++) {
            looper.idle();
            if (transitions()) {
                continue;
            }
            sleep(20);
            looper.idle();
            if (transitions()) {
                continue;
            }
            long now = android.os.SystemClock.uptimeMillis();
            long nextTask = looper.getNextScheduledTaskTime().toMillis();
            long vsync = ShadowChoreographer.getNextVsyncTime();
            if (vsync > now && (nextTask == 0 || vsync < nextTask)) {
                nextTask = vsync;
            }
            if (nextTask == 0 || nextTask > deadline) {
                return;
            }
            looper.idleFor(Duration.ofMillis(Math.max(1, nextTask - now)));
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The view with this id (the app's, else Android's, e.g. a dialog's button1) on the dialog or
     * the screen; ID#N is the N-th shown one, e.g. a list's tile.
     */
    public View find(String idName) {
        String[] parts = idName.split("#");
        List<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String pkg : new String[]{app.getPackageName(), "android"}) {
            int id = app.getResources().getIdentifier(parts[0], "id", pkg);
            for (View popup : popups()) {
                if (id != 0 && found.isEmpty()) {
                    collect(popup, id, found);
                }
            }
            if (id != 0 && found.isEmpty() && dialog != null && dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), id, found);
            }
            if (id != 0 && found.isEmpty() && top() != null) {
                collect(top().getWindow().getDecorView(), id, found);
            }
        }
        if (found.isEmpty() && app.getResources().getIdentifier(parts[0], "id", app.getPackageName()) == 0
                && app.getResources().getIdentifier(parts[0], "id", "android") == 0) {
            // No id by that name: the shown views with that text ('_' for a space), e.g. a tab's.
            for (View popup : popups()) {
                collectText(popup, parts[0].replace('_', ' '), found);
            }
            if (found.isEmpty() && dialog != null && dialog.isShowing()) {
                collectText(dialog.getWindow().getDecorView(), parts[0].replace('_', ' '), found);
            }
            if (found.isEmpty() && top() != null) {
                collectText(top().getWindow().getDecorView(), parts[0].replace('_', ' '), found);
            }
        }
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        if (found.size() < n) {
            throw new IllegalArgumentException("No view " + idName + " on " + describe());
        }
        return found.get(n - 1);
    }

    /** The popup windows shown (a PopupWindow's view), the newest first. */
    public static List<View> popups() {
        List<View> popups = new ArrayList<>();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type;
            if (v.isShown() && type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                popups.add(0, v);
            }
        }
        return popups;
    }

    static void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    static void collectText(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the view: it, or the nearest one around it that takes clicks, as a touch goes. */
    public void click(String idName) {
        View v = find(idName);
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(Duration.ofMillis(100));
    }

    /** Touches the view (down, then up) at its middle, as a finger does. */
    public void tap(String idName) {
        View v = find(idName);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        settle(Duration.ofMillis(100));
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        settle(Duration.ofMillis(100));
    }

    public void back() {
        top().onBackPressed();
        settle(Duration.ofMillis(100));
    }

    /** Answers the permission request that the foreground activity has pending. */
    public void answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = pending();
        if (request == null) {
            throw new IllegalStateException("No permission request pending on " + describe());
        }
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        answered = request;
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(Duration.ofMillis(100));
    }

    /** Lets time pass: background work, then the app's timed tasks (virtual seconds). */
    public void waitFor(long ms) {
        sleep(Math.min(ms, 2000));
        settle(Duration.ofMillis(ms));
    }

    /** The foreground activity's permission request not answered yet, or null. */
    public ShadowActivity.PermissionsRequest pending() {
        ShadowActivity.PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    public String describe() {
        return top() == null ? "(no activity)" : top().getClass().getSimpleName();
    }

    /** The foreground screen: its activity, then each visible view with an id or a text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== ").append(describe()).append('\n');
        if (top() != null) {
            views(top().getWindow().getDecorView(), sb, "  ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("  [dialog]\n");
            views(dialog.getWindow().getDecorView(), sb, "    ");
        }
        for (View popup : popups()) {
            sb.append("  [popup]\n");
            views(popup, sb, "    ");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            sb.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (MediaShadow player : MediaShadow.players) {
            if (player.isReallyPlaying()) {
                sb.append("  [playing] ").append(player.file.getName())
                        .append(player.getLeftVolume() == 0 && player.getRightVolume() == 0 ? " (muted)" : "").append('\n');
            }
        }
        if (pending() != null) {
            sb.append("  [permission request] ").append(String.join(", ", pending().requestedPermissions)).append('\n');
        }
        return sb.toString();
    }

    public void views(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : null;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
        if (id != null || !text.isEmpty()) {
            sb.append(indent).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) {
                sb.append(" \"").append(text).append('"');
            }
            if (!v.isEnabled()) {
                sb.append(" disabled");
            }
            if (v instanceof Checkable && ((Checkable) v).isChecked()) {
                sb.append(" checked");
            }
            if (v instanceof VideoView) {
                ShadowVideoView video = shadowOf((VideoView) v);
                sb.append(video.getCurrentVideoState() == ShadowVideoView.START ? " playing " : " stopped ").append(video.getVideoURIString());
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                views(g.getChildAt(i), sb, indent);
            }
        }
    }

    /** Draws the foreground window, and a dialog over it, into a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawn twice: what the first draw loads (an animation's images) a device shows a frame later.
        decor.draw(canvas);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        for (View popup : popups()) {
            int[] at = new int[2];
            popup.getLocationOnScreen(at);
            canvas.setMatrix(null);
            canvas.translate(at[0], at[1]);
            popup.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
