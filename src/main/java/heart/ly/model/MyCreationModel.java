/*
 * Holds a saved video's file path and its frame width and height. The constructor sets all three
 * as final fields, and the getters only read them back.
 */
package heart.ly.model;

/**
 * A saved video and its frame size.
 */
public class MyCreationModel {
    public final String filePath;
    public final int width;
    public final int height;

    public MyCreationModel(String filePath, int width, int height) {
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
