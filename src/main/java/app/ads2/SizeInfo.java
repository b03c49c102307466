/*
 * Reports a width, a height and whether the size is fluid.
 */
package app.ads2;

public interface SizeInfo {
    int getWidth();

    int getHeight();

    boolean isFluid();
}
