/*
 * Wraps an IBinder in a BinderProxy bound to the settings-manager creator interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements SettingManagerCreator {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

}
