/*
 * Records a click ping in the offline store, then checks that migrate sends it exactly once to a
 * local HTTP server and removes its row from the table.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tracked ping waits in the offline store until it is sent; sending empties the store. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePingStoreTest {
    @Test
    public void recordedPingIsSentOnceByMigrate() throws Exception {
        List<String> paths = new ArrayList<>();
        // Port 0 lets the system pick a free port; the URL below reads that port back from the
        // server's address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // Replies 204 with no body (length -1) and records each request path, so the test can
            // count the pings that were sent.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // Runnable::run is passed as the executor, so any task the store submits runs on the
            // calling thread.
            ContextInfo2 store = new ContextInfo2(RuntimeEnvironment.getApplication(), Runnable::run);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/click";
            store.record(new EventRecord(5L, "query", url, 2));
            SQLiteDatabase db = store.getWritableDatabase();
            assertEquals(1, DatabaseUtils.queryNumEntries(db, ContextInfo2.TABLE));

            ContextInfo2.migrate(db, new Cache());
            assertEquals(0, DatabaseUtils.queryNumEntries(db, ContextInfo2.TABLE));
            assertEquals(List.of("/click"), paths);
        } finally {
            server.stop(0);
        }
    }
}
