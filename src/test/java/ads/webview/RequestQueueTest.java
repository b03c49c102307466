/*
 * Checks the SDK's request queue against a real HTTP server on the loopback address. Before each
 * test the server starts with two paths: /text counts hits, records the X-Test header and answers
 * with a body cacheable for 600 seconds, while /missing answers 404. Results arrive as futures,
 * which await completes by idling the main looper.
 */
package ads.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.NetworkResponse;

/** The SDK's request queue sends real HTTP requests, caches what may be cached and reports failures. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    private final AtomicReference<String> seenHeader = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which url reads back from the server's address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/text", exchange -> {
            hits.incrementAndGet();
            seenHeader.set(exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] body = "hello ads".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
            // A fixed length matching the body lets the client read exactly these bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    private static <T> T await(Future<T> future) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < deadline) {
            // Idling runs whatever was posted to the main looper, which under Robolectric moves
            // only when the test idles it; the short sleep gives the network threads time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the ten seconds run out first, get waits one more second and then throws, failing the
        // test.
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void sendsRequestsAndAnswersRepeatsFromTheCache() throws Exception {
        RequestQueueProvider provider = new RequestQueueProvider(RuntimeEnvironment.getApplication());
        String text = await(provider.sendRequest(0, url("/text"), Collections.singletonMap("X-Test", "yes"), null));
        assertEquals("hello ads", text);
        assertEquals("yes", seenHeader.get());
        assertEquals(1, hits.get());

        NetworkResponse cached = await(RequestQueueProvider.fetchUrl(url("/text")));
        assertEquals(200, cached.statusCode);
        assertEquals("hello ads", new String(cached.data, StandardCharsets.UTF_8));
        // The hit count stays at 1, so fetchUrl's answer came from the cache that max-age=600
        // allowed.
        assertEquals(1, hits.get());

        // A failed request resolves with null, so its waiters go on.
        assertNull(await(provider.sendRequest(0, url("/missing"), null, null)));
        // The /missing handler counts no hits, so this only shows that nothing else reached /text.
        assertTrue(hits.get() == 1);
    }
}
