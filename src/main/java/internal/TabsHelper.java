package internal;

import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

/** The custom tabs state that CustomTabsLauncher shares: the bound service's client, its session and the connection. */
public final class TabsHelper {
    public CustomTabsClient client;
    public CustomTabsSession tabsSession;
    public CustomTabsServiceConnection connection;
}
