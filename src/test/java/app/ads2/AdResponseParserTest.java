package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import java.io.StringReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad response read from the server's JSON stream into its html, base URL and ad JSON. */
@RunWith(RobolectricTestRunner.class)
public class AdResponseParserTest {
    @Test
    public void readsTheResponseWithItsNestedValues() throws Exception {
        AdResponseParser response = new AdResponseParser(new JsonReader(new StringReader(
                "{\"ad_html\":\"<p>ad</p>\",\"ad_json\":{\"ids\":[1,2.5,null],\"big\":3000000000,"
                        + "\"on\":true,\"inner\":{\"s\":\"x\"}}}")));
        assertEquals("<p>ad</p>", response.html);
        assertNull(response.baseUrl);
        JSONObject ad = response.adJson;
        assertEquals(1, ad.getJSONArray("ids").getInt(0));
        assertEquals(2.5, ad.getJSONArray("ids").getDouble(1), 0);
        assertTrue(ad.getJSONArray("ids").isNull(2));
        assertEquals(3000000000L, ad.getLong("big"));
        assertTrue(ad.getBoolean("on"));
        assertEquals("x", ad.getJSONObject("inner").getString("s"));
    }
}
