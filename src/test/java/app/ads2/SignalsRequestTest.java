/*
 * Checks that a request built by SignalsRequester stays pending until every signal source and the
 * token future are done, then carries the merged extras and the request fields. One source is
 * ready at once; the other is a Completer that the test sets by hand, so the test controls the
 * order of completion.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.webview.AdSharedPreferenceManager;

/** The ad request parcel waits for every signal of the bundle and for the token. */
@RunWith(RobolectricTestRunner.class)
public class SignalsRequestTest {
    @Test
    public void requestCarriesEverySignalAndTheToken() throws Exception {
        // With the immediate pool, setting the late signal finishes the request within the set
        // call. The isDone check right after that call relies on this.
        Scheduler direct = ThreadPools.immediatePool;
        KeyExtractor chains = new KeyExtractor(direct, Executors.newSingleThreadScheduledExecutor(),
                new EventDispatcher7(Collections.emptySet()));
        Completer<Callback2<Bundle>> lateSignal = new Completer<>();
        Set<AsyncProvider<? extends Callback2<Bundle>>> sources = new LinkedHashSet<>();
        sources.add(() -> Services.Logger2.<Callback2<Bundle>>immediateFuture(b -> b.putString("a", "1")));
        sources.add(() -> lateSignal);
        SignalsRequester requester = new SignalsRequester(chains, new SdkVersion(320, 50, false, false, false),
                new ApplicationInfo(), "unit", Arrays.asList("asset"), null,
                () -> Services.Logger2.immediateFuture("token"), new AdSharedPreferenceManager(), "placement",
                new SignalCollector<>(direct, sources));

        ListenableFuture<AdRequestInfoParcel> request = requester.buildRequest();
        // The first signal and the token are already done but the second signal is not, so the
        // request must still be pending.
        assertFalse(request.isDone());
        lateSignal.set(b -> b.putInt("b", 2));
        assertTrue(request.isDone());
        AdRequestInfoParcel parcel = request.get(1, TimeUnit.SECONDS);
        // Each signal is a callback that writes into the extras bundle: "a" comes from the ready
        // source and "b" from the late one.
        assertEquals("1", parcel.extras.getString("a"));
        assertEquals(2, parcel.extras.getInt("b"));
        // The token future's value lands in webViewHost, and the placement string lands in query.
        assertEquals("token", parcel.webViewHost);
        assertEquals("unit", parcel.adUnit);
        assertEquals("placement", parcel.query);
    }
}
