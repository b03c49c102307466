// Stand-in for uCrop's OverlayView (uCrop is not served): shades what lies outside the crop
// frame of the target aspect ratio.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0 || targetAspectRatio <= 0 || Float.isInfinite(targetAspectRatio)) {
            return;
        }
        float fw = w, fh = w / targetAspectRatio;
        if (fh > h) {
            fh = h;
            fw = h * targetAspectRatio;
        }
        float left = (w - fw) / 2, top = (h - fh) / 2;
        canvas.drawRect(0, 0, w, top, shade);
        canvas.drawRect(0, top + fh, w, h, shade);
        canvas.drawRect(0, top, left, top + fh, shade);
        canvas.drawRect(left + fw, top, w, top + fh, shade);
    }
}
