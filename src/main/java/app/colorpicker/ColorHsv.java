/*
 * Keeps a hue and saturation with a copied HSV triple and its ARGB colour, and hands out that
 * triple with a different value.
 */
package app.colorpicker;

import android.graphics.Color;

public class ColorHsv
{
	public float[] tempHsv,hsv = new float[3];
	public float hue,saturation;
	public int color;

	public ColorHsv(float h,float s,float[] hsv1)
	{
		setHueSaturation(h,s,hsv1);
	}

	public void setHueSaturation(float h,float s,float[] hsv1)
	{
		hue = h;
		saturation = s;
		hsv[0] = hsv1[0];
		hsv[1] = hsv1[1];
		hsv[2] = hsv1[2];
		color = Color.HSVToColor(hsv);
	}

	public float[] getHsvWithValue(float v)
	{
		// One array is reused, so each call overwrites the result of the last one.
		if (tempHsv == null)
			tempHsv = hsv.clone();
		tempHsv[0] = hsv[0];
		tempHsv[1] = hsv[1];
		tempHsv[2] = v;
		return tempHsv;
	}
	
}
