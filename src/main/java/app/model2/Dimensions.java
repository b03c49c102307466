/*
 * Immutable pair of integer width and height, fixed at construction.
 */
package app.model2;

public class Dimensions {
	public final int width;
	public final int height;

	public Dimensions(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
