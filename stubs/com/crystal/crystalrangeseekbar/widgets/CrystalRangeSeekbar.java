// Stand-in for CrystalRangeSeekbar (not served): picks a range between a minimum and a maximum;
// with a fixed gap the range keeps that length and dragging moves it whole.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.seekbar.RangeChangeCallback;
import app.seekbar.RangeFinalCallback;

public class CrystalRangeSeekbar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float minValue, maxValue = 100, fixGap;
    public float start, end = 100;
    public RangeChangeCallback changeListener;
    public RangeFinalCallback finalListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * context.getResources().getDisplayMetrics().density));
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setFixGap(float gap) {
        fixGap = gap;
        return this;
    }

    /** Puts the range at the start, fixGap long (or the whole span without a gap). */
    public void apply() {
        start = minValue;
        end = fixGap > 0 ? Math.min(maxValue, minValue + fixGap) : maxValue;
        notifyChange();
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(RangeChangeCallback listener) {
        changeListener = listener;
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(RangeFinalCallback listener) {
        finalListener = listener;
    }

    public void notifyChange() {
        if (changeListener != null) {
            changeListener.onRangeChanged((long) start, (long) end);
        }
    }

    /**
     * Any touch slides the whole range to the touch point and keeps its length, even with no fixed
     * gap. The library's seekbar instead drags whichever thumb is touched.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float span = maxValue - minValue;
        float value = minValue + span * Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        float length = end - start;
        start = Math.max(minValue, Math.min(value, maxValue - length));
        end = start + length;
        notifyChange();
        if (event.getAction() == MotionEvent.ACTION_UP && finalListener != null) {
            finalListener.onFinalValueChanged((long) start, (long) end);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = Math.max(1f, maxValue - minValue), w = getWidth(), h = getHeight();
        paint.setColor(0xFFBDBDBD);
        canvas.drawRect(0, h * 0.4f, w, h * 0.6f, paint);
        paint.setColor(0xFFC2185B);
        canvas.drawRect(w * (start - minValue) / span, h * 0.3f, w * (end - minValue) / span, h * 0.7f, paint);
    }
}
