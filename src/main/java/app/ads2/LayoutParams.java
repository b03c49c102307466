/*
 * Holds a width, a height and a density; only these three of the ten constructor arguments are
 * stored.
 */
package app.ads2;

final public class LayoutParams {
    public final int width;
    public final int height;
    public final float density;

    public LayoutParams(int mode, int width, int height, float density, boolean firstOption, boolean secondOption,
                        int firstExtra, int secondExtra, int thirdExtra, boolean thirdOption) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
