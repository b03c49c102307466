// Stand-in for BubbleLayout (not served): a rounded bubble with a small arrow on one side,
// holding its children.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float arrow;
    public ArrowDirection direction = ArrowDirection.LEFT;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // The arrow size is fixed at 8dp and the colour at white here. The library's BubbleLayout
        // reads these from its XML attributes, which this stub ignores.
        arrow = 8 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFFFFF);
    }

    public void setArrowDirection(ArrowDirection direction) {
        this.direction = direction;
        int a = (int) arrow;
        setPadding(direction == ArrowDirection.LEFT ? a : 0, direction == ArrowDirection.TOP ? a : 0,
                direction == ArrowDirection.RIGHT ? a : 0, direction == ArrowDirection.BOTTOM ? a : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(direction == ArrowDirection.LEFT ? arrow : 0, direction == ArrowDirection.TOP ? arrow : 0,
                w - (direction == ArrowDirection.RIGHT ? arrow : 0), h - (direction == ArrowDirection.BOTTOM ? arrow : 0));
        canvas.drawRoundRect(body, arrow, arrow, paint);
        Path p = new Path();
        float cx = w / 2, cy = h / 2;
        switch (direction) {
            case BOTTOM: p.moveTo(cx - arrow, body.bottom); p.lineTo(cx, h); p.lineTo(cx + arrow, body.bottom); break;
            case TOP: p.moveTo(cx - arrow, body.top); p.lineTo(cx, 0); p.lineTo(cx + arrow, body.top); break;
            case RIGHT: p.moveTo(body.right, cy - arrow); p.lineTo(w, cy); p.lineTo(body.right, cy + arrow); break;
            default: p.moveTo(body.left, cy - arrow); p.lineTo(0, cy); p.lineTo(body.left, cy + arrow); break;
        }
        canvas.drawPath(p, paint);
    }
}
