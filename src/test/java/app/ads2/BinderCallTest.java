/*
 * Checks one round trip through the native ad image binder. A stub is built from a drawable, URI,
 * scale, width and height, then wrapped by a proxy, and each proxy getter must return the value
 * the stub was given.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A binder proxy's calls reach its stub under the same codes, and the answers come back whole. */
@RunWith(RobolectricTestRunner.class)
public class BinderCallTest {
    @Test
    public void imageProxyReadsWhatItsStubAnswers() {
        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        Uri uri = Uri.parse("content://images/1");
        NativeAdImageStub stub = new NativeAdImageStub(drawable, uri, 1.5, 72, 128);
        NativeAdImageProxy proxy = new NativeAdImageProxy(stub);

        assertEquals(72, proxy.getWidth());
        assertEquals(128, proxy.getHeight());
        assertEquals(1.5, proxy.getScale(), 0);
        assertEquals(uri, proxy.getUri());
        // The drawable comes back wrapped, and unwrapping it must yield the very same instance,
        // not an equal copy.
        assertSame(drawable, BinderWrapper.unwrap(proxy.getDrawableWrapper()));
    }
}
