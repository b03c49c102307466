/*
 * Draws a colour swatch as a circle: a shader-painted disc, the current colour filled over it,
 * then a grey ring. The ring width is recomputed from the canvas width on each draw.
 */
package app.colorpicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;

import ParcelUtil.ParcelWriter;
import graphics.PaintWrapper;

public class ColorCircleDrawable extends ColorDrawable
{
	public Paint strokePaint,fillPaint,shaderPaint;
	public float strokeWidth;

	public ColorCircleDrawable(int initialColor)
	{
		super(initialColor);
		PaintWrapper z = ParcelWriter.newPaint();
		z.paint.setStyle(Paint.Style.STROKE);
		z.paint.setStrokeWidth(strokeWidth);
		z.paint.setColor(0xff9e9e9e);
		strokePaint = z.paint;

		z = ParcelWriter.newPaint();
		z.paint.setStyle(Paint.Style.FILL);
		z.paint.setColor(0);
		fillPaint = z.paint;
		
		z = ParcelWriter.newPaint();
		Shader s = ParcelWriter.createShader(26);
		z.paint.setShader(s);
		shaderPaint = z.paint;
	}

	@Override
	public void draw(Canvas c)
	{
		c.drawColor(0);
		float cx = c.getWidth() / 2f;
		// A canvas 64 wide gives centre 32, ring width 4 and circle radius 28.
		strokeWidth = cx / 8;
		strokePaint.setStrokeWidth(strokeWidth);
		fillPaint.setColor(getColor());
		c.drawCircle(cx,cx,cx-strokeWidth,shaderPaint);
		// Drawn over the shader disc, so a colour with alpha below 255 lets the shader show
		// through.
		c.drawCircle(cx,cx,cx-strokeWidth,fillPaint);
		c.drawCircle(cx,cx,cx-strokeWidth,strokePaint);
	}

	@Override
	public void setColor(int color)
	{
		super.setColor(color);
		invalidateSelf();
	}
}
