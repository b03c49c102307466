/*
 * Checks the home screen as a user meets it after launch: the splash handing over, its five
 * buttons, the links they open, the storage request made before the template screen, and the
 * review fallback. home() is the shared entry point and ShareActivityTest uses it too. lastLink()
 * reads the most recent outside intent that Host recorded.
 */
package heart.ly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import heart.ly.Host;

/** The home screen's jobs, from the launcher on, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static Host home() {
        // Launches as from the launcher; the splash stays on top until the clock moves on.
        Host host = new Host().launch();
        assertTrue(host.top() instanceof SplashActivity);
        // Five seconds of clock are enough for the splash to hand over to MainActivity.
        host.settle(Duration.ofSeconds(5));
        assertTrue(host.top() instanceof MainActivity);
        return host;
    }

    static String lastLink(Host host) {
        // Takes the latest entry of Host.external, so at least one outside intent must have been
        // recorded.
        Intent i = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void splashHandsOverToHomeWithItsFiveButtonsDrawn() {
        Host host = home();
        for (String id : new String[]{"btnStartCreat", "btnVideoStatusMain", "btnRateUsMain", "btnPrivacyMain", "btnMoreMain"}) {
            View v = host.find(id);
            // A button counts as drawn when it is shown with a non-zero width and height, and it
            // must also have a click listener.
            assertTrue(id, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.hasOnClickListeners());
        }
    }

    @Test
    public void privacyAndMoreAppsOpenTheirLinks() {
        Host host = home();
        host.click("btnPrivacyMain");
        assertEquals("https://policy.example/privacy_policy", lastLink(host));
        host.click("btnMoreMain");
        assertTrue(lastLink(host).startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void startAsksForStorageThenOpensTheTemplateScreen() {
        Host host = home();
        host.click("btnStartCreat");
        // Start does not leave the home screen until its permission request is answered.
        assertTrue(host.top() instanceof MainActivity);
        assertNotNull(host.pending());
        // Only index 1 of the pending request's permission array is checked.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", host.pending().requestedPermissions[1]);
        host.answer(true);
        assertTrue(host.top() instanceof VideoStatusMainActivity);
    }

    @Test
    public void myVideosOpensItsScreen() {
        Host host = home();
        host.click("btnVideoStatusMain");
        // Grants the permission request before My videos can open.
        host.answer(true);
        assertTrue(host.top() instanceof MyVideosActivity);
    }

    /** No Play Store here: the review request at start fails, and so does Rate us; each opens the store page. */
    @Test
    public void reviewFlowWithoutPlayStoreOpensTheStorePage() {
        Host host = home();
        // The review request made at start has already failed, so its store link is the latest
        // intent.
        assertEquals("https://play.google.com/store/apps/details?id=heart.ly", lastLink(host));
        assertEquals(null, ((MainActivity) host.top()).reviewInfo);
        // Cleared so the next link can only have come from Rate us.
        host.external.clear();
        host.click("btnRateUsMain");
        assertEquals("https://play.google.com/store/apps/details?id=heart.ly", lastLink(host));
    }
}
