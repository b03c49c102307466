// Stand-in for uCrop's OverlayView (uCrop is not served): shades what lies outside the crop
// frame of the target aspect ratio.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class OverlayView extends View {
    public final Paint shade = new Paint();
    public float targetAspectRatio;

    public OverlayView(Context context) {
        super(context);
        shade.setColor(0x99000000);
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        invalidate();
    }

    /** The largest rectangle of the ratio (width / height) in the middle of w x h. */
    public static RectF frame(float w, float h, float ratio) {
        float fw = w, fh = w / ratio;
        if (fh > h) {
            fh = h;
            fw = h * ratio;
        }
        return new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0 || !(targetAspectRatio > 0) || Float.isInfinite(targetAspectRatio)) {
            return;
        }
        RectF f = frame(w, h, targetAspectRatio);
        canvas.drawRect(0, 0, w, f.top, shade);
        canvas.drawRect(0, f.bottom, w, h, shade);
        canvas.drawRect(0, f.top, f.left, f.bottom, shade);
        canvas.drawRect(f.right, f.top, w, f.bottom, shade);
    }
}
