package ads.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import compat.ActivityStarter;

import internal.TabsConnectionCallback;
import internal.TabsHelper;

import tabs.TabsClient;
import tabs.TabsIntent;
import tabs.TabsServiceConnection;
import tabs.TabsSession;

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
        TabsClient client = session.client;
        // Without a client there is no session and no package, so any handler of VIEW may open the
        // link.
        if (client == null) {
            session.tabsSession = null;
        } else if (session.tabsSession == null) {
            // A session is created once per client and reused until the connection is dropped
            // below.
            session.tabsSession = client.newSession(null);
        }
        TabsSession tabsSession = session.tabsSession;
        Intent intent = new Intent("android.intent.action.VIEW");
        if (tabsSession != null) {
            intent.setPackage(tabsSession.componentName.getPackageName());
        }
        Bundle bundle = new Bundle();
        IBinder binder = tabsSession == null ? null : tabsSession.callback.asBinder();
        int sdkInt = Build.VERSION.SDK_INT;
        // The session extra is added even with a null binder; its presence marks the intent as a
        // Custom Tabs request.
        bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        TabsIntent tabsIntent = new TabsIntent(intent, null);
        tabsIntent.intent.setData(target);
        // Launch happens before unbinding, so the intent already holds the session binder.
        ActivityStarter.startActivity(context, tabsIntent.intent, tabsIntent.startAnimationBundle);
        // Once the tab is launched, unbind from the tabs service and drop the connection state.
        Activity owner = (Activity) context;
        TabsServiceConnection connection = session.connection;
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
