package ads.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import androidx.core.content.ContextCompat;

import internal.TabsConnectionCallback;
import internal.TabsHelper;

/**
 * A utility class for launching Custom Tabs.
 */
public final class CustomTabsLauncher implements TabsConnectionCallback {

    public final Context context;
    public final TabsHelper session;
    public final Uri target;

    public CustomTabsLauncher(FlagType logger, TabsHelper session, Context context, Uri target) {
        this.session = session;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void launch() {
        TabsHelper session = this.session;
        CustomTabsClient client = session.client;
        // Without a client there is no session and no package, so any handler of VIEW may open the
        // link.
        if (client == null) {
            session.tabsSession = null;
        } else if (session.tabsSession == null) {
            // A session is created once per client and reused until the connection is dropped
            // below.
            session.tabsSession = client.newSession(null);
        }
        CustomTabsSession tabsSession = session.tabsSession;
        // The builder sets the session's package and its binder (the session extra, even with a
        // null binder, marks the intent as a Custom Tabs request) and enables instant apps.
        CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder(tabsSession).build();
        tabsIntent.intent.setData(target);
        // Launch happens before unbinding, so the intent already holds the session binder.
        ContextCompat.startActivity(context, tabsIntent.intent, tabsIntent.startAnimationBundle);
        // Once the tab is launched, unbind from the tabs service and drop the connection state.
        Activity owner = (Activity) context;
        CustomTabsServiceConnection connection = session.connection;
        // After unbinding, client, session and connection are cleared, so the next launch starts
        // without a session unless a new client is set.
        if (connection != null) {
            owner.unbindService(connection);
            session.client = null;
            session.tabsSession = null;
            session.connection = null;
        }
    }

    @Override
    public final void close() {
    }
}
