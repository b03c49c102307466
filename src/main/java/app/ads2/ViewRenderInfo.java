/*
 * Reports, on the scheduler, whether the ad's view is hardware accelerated, wrapped in a
 * HardwareAccelBundleWriter. Banner requests read this from the root view when
 * HW_ACCEL_BANNER_FLAG is on. Native requests with HW_ACCEL_NATIVE_FLAG on check the hosting
 * Activity's window flags first and then its activity info. Any other case yields a writer holding
 * null, meaning unknown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Set;
import java.util.concurrent.Callable;

public final class ViewRenderInfo implements AsyncProvider<HardwareAccelBundleWriter> {
    public final Scheduler taskRunner;
    /**
     * Checked for the exact strings banner and native.
     */
    public final Set<String> featureFlags;
    public final ViewGroup rootView;
    public final Context context;

    public ViewRenderInfo(Scheduler taskRunner, ViewGroup viewGroup, Context context, Set<String> featureFlags) {
        this.taskRunner = taskRunner;
        this.featureFlags = featureFlags;
        this.rootView = viewGroup;
        this.context = context;
    }

    @Override
    public final ListenableFuture<HardwareAccelBundleWriter> provide() {
        Scheduler baseScheduler = this.taskRunner;
        Callable callable = () -> {
            Flag<Boolean> hwAccelBannerFlag = Flags.HW_ACCEL_BANNER_FLAG;
            ConfigStore importCache = Globals.instance.importCache;
            // Banner takes priority: when this branch applies, the native checks never run.
            if (importCache.get(hwAccelBannerFlag) && this.rootView != null && this.featureFlags.contains("banner")) {
                Boolean isHardwareAccelerated = this.rootView.isHardwareAccelerated();
                return new HardwareAccelBundleWriter(isHardwareAccelerated);
            }

            Flag<Boolean> hwAccelNativeFlag = Flags.HW_ACCEL_NATIVE_FLAG;
            ConfigStore importCache2 = Globals.instance.importCache;
            // Native needs the context to be an Activity, because the window and the activity info
            // both come from it.
            if (!importCache2.get(hwAccelNativeFlag) || !this.featureFlags.contains("native") || !(this.context instanceof Activity)) {
                return new HardwareAccelBundleWriter(null);
            }

            Boolean isHardwareAccelerated = null;
            Activity activity = (Activity) this.context;
            Window window = activity.getWindow();
            // A set 0x1000000 bit in the window layout flags counts as accelerated; otherwise bit
            // 0x200 of the activity's flags decides.
            if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {
                isHardwareAccelerated = true;
            } else {
                try {
                    ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
                    isHardwareAccelerated = (activityInfo.flags & 0x200) != 0;
                } catch (PackageManager.NameNotFoundException exception) {
                    // left unknown
                }
            }
            return new HardwareAccelBundleWriter(isHardwareAccelerated);
        };
        // The scheduler must really be a ListenableExecutorService, or this cast throws.
        ListenableExecutorService runner = (ListenableExecutorService) baseScheduler;
        return runner.submitCallable(callable);
    }
}
