package ads.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The API-level helper below API 18 (the base of the chain that the locator picks from by API
 * level): an overlay's background, blurred by scaling the bitmap down by the radius and drawing it
 * back up filtered.
 */
public class BaseCompat extends WebViewCompat {
    @Override
    public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean alpha, float radius) {
        int step = Math.max(1, Math.round(radius));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / step),
                Math.max(1, bitmap.getHeight() / step), true);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), small);
        drawable.setFilterBitmap(true);
        return drawable;
    }
}
