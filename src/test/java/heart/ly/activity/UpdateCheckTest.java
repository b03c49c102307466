package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.widget.TextView;

import app.editor.util.BitmapLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import heart.ly.Host;
import heart.ly.MyApplication;

/**
 * The update check at start: the home screen reads the node "update" from the database (here
 * the stand-in server) and acts on its status.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static final String ROOT = "http://localhost:9/api/";

    static String node(int status, String message) {
        return "{\"status\":" + status + ",\"message\":\"" + message + "\",\"url\":\"https://example.org/app\","
                + "\"version_code\":5,\"RootUrl\":\"" + ROOT + "\",\"number\":\"42\",\"GoogleFLAG\":false}";
    }

    static Host start(String update) {
        Host host = new Host("{\"update\":" + update + "}").launch();
        host.settle(Duration.ofSeconds(5));
        return host;
    }

    static boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Status 0: the home screen stays; RootUrl, GoogleFLAG, the ad ids and number reach the app. */
    @Test
    public void statusZeroKeepsTheHomeScreenAndHandsOutTheSettings() {
        Host host = start(node(0, "none").replace("\"GoogleFLAG\":false",
                "\"GoogleFLAG\":true,\"GoogAppId\":\"app-1\",\"GoogAppFull\":\"full-1\",\"GoogleFullCount\":2"));
        host.until(() -> ROOT.equals(BitmapLoader.urlBase));
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(dialogShown());
        assertTrue(MyApplication.adsEnabled);
        assertEquals("app-1", MyApplication.sessionToken);
        assertEquals("full-1", MyApplication.sessionEmail);
        assertEquals(3, MyApplication.opensSinceAd);
        assertEquals("42", host.app.getSharedPreferences("MyPref", 0).getString("Shortby", null));
    }

    /** Status 1: the notice screen shows the message (long enough to come in several frames); its button opens the url. */
    @Test
    public void statusOneShowsTheNoticeWhoseButtonOpensTheUrl() {
        StringBuilder message = new StringBuilder("A new app is out.");
        while (message.length() < 40000) {
            message.append(" Get it now.");
        }
        Host host = start(node(1, message.toString()));
        host.until(() -> host.top() instanceof NotificationActivity);
        assertEquals("Important Notification", text(host, "notice_title"));
        assertEquals(message.toString(), text(host, "notice_message"));
        host.click("notice_button");
        assertEquals("https://example.org/app", MainActivityTest.lastLink(host));
    }

    @Test
    public void statusTwoWithANewerVersionShowsTheUpdateScreen() {
        Host host = start(node(2, "Please update"));
        host.until(() -> host.top() instanceof NotificationActivity);
        assertEquals("Important Update Avalible", text(host, "notice_title"));
        assertEquals("Update Now", text(host, "notice_button"));
        assertEquals("Please update", text(host, "notice_message"));
    }

    /** Status 3: the update dialog; "don't show again" keeps it away on the next start. */
    @Test
    public void statusThreeShowsTheDialogUntilDontShowAgain() {
        Host host = start(node(3, "Version 5 is out"));
        host.until(UpdateCheckTest::dialogShown);
        assertEquals("Version 5 is out", text(host, "title"));
        host.click("primary");
        assertFalse(dialogShown());

        Host again = start(node(3, "Version 5 is out"));
        again.until(() -> ROOT.equals(BitmapLoader.urlBase));
        again.settle(Duration.ofSeconds(1));
        assertFalse(dialogShown());
        assertTrue(again.top() instanceof MainActivity);
    }

    /** The home screen recreated (a rotation) while the update dialog shows: no crash; restored without its listener, the dialog closes. */
    @Test
    public void aRecreatedHomeScreenClosesTheRestoredUpdateDialog() {
        Host host = start(node(3, "Version 5 is out"));
        host.until(UpdateCheckTest::dialogShown);
        ActivityController<? extends Activity> home = host.stack.remove(host.stack.size() - 1);
        Bundle state = new Bundle();
        home.pause().saveInstanceState(state).stop().destroy();
        host.stack.add(Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup(state));
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(dialogShown());
    }

    /**
     * An empty (so missing) node leaves the home screen working; a notice written later reaches
     * it, also after the connection dropped.
     */
    @Test
    public void emptyNodeKeepsTheHomeScreenAndALaterNoticeStillArrives() throws Exception {
        Host host = start("{}");
        assertTrue(host.database.awaitAnswered(1, 5000));
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.top() instanceof MainActivity);
        host.database.dropConnections();
        host.database.set("update", node(1, "Written later"));
        host.until(() -> host.top() instanceof NotificationActivity);
        assertEquals("Written later", text(host, "notice_message"));
    }

    /** While the app is in the background its connection is closed; a change arrives once a screen is back. */
    @Test
    public void inTheBackgroundAChangeWaitsUntilTheScreenIsBack() throws Exception {
        Host host = start("{}");
        assertTrue(host.database.awaitAnswered(1, 5000));
        host.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        host.until(() -> host.database.clients.isEmpty());
        host.database.set("update", node(1, "While away"));
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.top() instanceof MainActivity);
        host.stack.get(host.stack.size() - 1).pause().resume();
        host.until(() -> host.top() instanceof NotificationActivity);
        assertEquals("While away", text(host, "notice_message"));
    }
}
