/*
 * Runs the ad overlay launch path and the app's activity tracker under Robolectric. Every overlay
 * comes from one helper that varies only the launcher info, overlay type and URL; the tests read
 * the started intent back from the application's shadow, open the ad activity with it, and drive
 * activity lifecycles through controllers while idling the main looper for simulated time.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads2.ActivityHolder;
import app.ads2.AdContainerView;
import app.ads2.SdkVersion;
import app.core.ConfigParcel;

/**
 * An overlay reaches the SDK's ad activity with its description, which survives the intent's
 * parcel; a launcher intent opens directly. The activity tracker tells when the app goes to the
 * background and comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayLaunchTest {
    private static AdOverlayInfoParcel overlay(OverlayInfo launcher, int type, String url) {
        // Fixes every other field, so the round trip can check orientation 6, the HTML, the
        // SdkVersion's second value read as versionInfo.width, and the config's sixth value read
        // as priority 3.
        return new AdOverlayInfoParcel(launcher, null, null, null, null, "https://base/", false, "<p>ad</p>", null,
                6, type, url, new SdkVersion("afma-sdk-a-v1", 203404000, 0, true, false), "signals",
                new ConfigParcel(true, false, "title", true, 0.5f, 3, false, true, false), null);
    }

    @Test
    public void anOverlayStartsTheAdActivityWithItsDescription() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayCoordinator.launch(app, overlay(null, 3, "https://ad/landing"), false);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayCoordinator.AD_ACTIVITY, started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Launched with false, the extra reads false; getBooleanExtra's default of true makes this
        // fail if the extra is missing.
        assertFalse(started.getBooleanExtra("shouldCallOnOverlayOpened", true));

        // Writing the intent to a parcel and reading it back is what delivery to another process
        // does, so the description must survive its own parceling here rather than sit in the
        // extras as an object.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        AdOverlayInfoParcel read = AdOverlayInfoParcel.fromIntent(delivered);
        assertEquals(3, read.overlayType);
        assertEquals(6, read.orientationRequest);
        assertEquals("https://ad/landing", read.url);
        assertEquals("<p>ad</p>", read.html);
        assertEquals(203404000, read.versionInfo.width);
        assertEquals(3, read.config.priority);
        assertNull(read.launcherInfo);
        // An intent without the description yields null instead of throwing.
        assertNull(AdOverlayInfoParcel.fromIntent(new Intent()));
    }

    @Test
    public void theAdActivityShowsTheAdsHtmlInANewWebView() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayCoordinator.launch(app, overlay(null, 3, null), true);
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup drives the activity through creation to resume with the started intent.
        AdActivity shown = Robolectric.buildActivity(AdActivity.class, started).setup().get();
        assertFalse(shown.isFinishing());
        ViewGroup root = shown.findViewById(1000);
        assertTrue(root.getChildAt(0) instanceof AdContainerView);
    }

    @Test
    public void aLauncherIntentOpensItsUrlInsteadOfTheAdActivity() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayInfo target = new OverlayInfo("com.example.shop", "https://shop/item", null, null, null, null, null);
        OverlayCoordinator.launch(app, overlay(target, 4, null), true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://shop/item"), started.getData());
        assertEquals("com.example.shop", started.getPackage());

        // An info with no package and no URL opens nothing, and open reports that with false.
        assertFalse(OverlayManager.open(app, new OverlayInfo(null, null, null, null, null, null, null)));
    }

    @Test
    public void theAppGoesToTheBackgroundOnlyWhenNoActivityResumesInTime() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityHolder holder = new ActivityHolder();
        holder.setup(app);
        List<Boolean> told = new ArrayList<>();
        // The listener records each reported value in order.
        holder.register(told::add);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(first.get(), holder.getActivity());
        first.pause();
        // A second activity resumes while the first is paused, so the ten simulated seconds pass
        // with no report.
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(told.isEmpty());

        // This time nothing resumes after the pause, so the idle seconds count as going to the
        // background; after the resume that follows, the listener holds false and then true.
        first.resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        first.resume();
        assertEquals(List.of(false, true), told);
    }
}
