/*
 * Bundles text settings as final fields set once by the constructor, plus a nested Alignment enum;
 * hashCode mixes only some fields.
 */
package app.ui;

import app.text.Helpers;

public class TextStyle {
    public final String fontFamily;
    public final String label;
    public final float textSize;
    public final TextStyle.Alignment alignment;
    public final int color;
    public final float lineSpacing;
    public final float letterSpacing;
    public final int maxLines;
    public final int padding;
    public final float shadowRadius;
    public final boolean bold;

    public TextStyle(String fontFamily, String label, float textSize, TextStyle.Alignment alignment, int color, float lineSpacing, float letterSpacing, int maxLines, int padding, float shadowRadius, boolean bold) {
        this.fontFamily = fontFamily;
        this.label = label;
        this.textSize = textSize;
        this.alignment = alignment;
        this.color = color;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.padding = padding;
        this.shadowRadius = shadowRadius;
        this.bold = bold;

    }

    /**
     * Uses fontFamily, label, textSize, alignment, color, lineSpacing and maxLines only;
     * fontFamily and alignment must be non-null or a NullPointerException follows.
     */
    public int hashCode() {
        int hash = this.fontFamily.hashCode();
        int scaled = Helpers.hashScale(this.label, hash * 31, 31);
        // int plus float yields a float, so the fraction is dropped on the cast back: scaled 100
        // with textSize 12.5 gives 112.
        hash = (int)(scaled + this.textSize);
        hash = (hash * 31 + this.alignment.ordinal()) * 31 + this.color;
        long spacingBits = Float.floatToRawIntBits(this.lineSpacing);
        // spacingBits is an int widened to long with sign extension, so the shift gives 0 for
        // positive spacing, returning the raw bits, and all ones for negative, inverting them.
        hash = (hash * 31 + (int)(spacingBits ^ spacingBits >>> 32)) * 31 + this.maxLines;
        return hash;
    }



    /**
     * Ordinals feed TextStyle.hashCode, so reordering these constants changes every hash.
     */
    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER;

        private Alignment() {
        }
    }
}
