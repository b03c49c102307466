/*
 * Describes a text entry by its id, font name, text and an int colour.
 */
package heart.ly.model;

public class JsonTextModel {

    public String id;
    public String fontName;
    public String text;

    /**
     * Stays -1 until setColor is called.
     */
    public int color = -1;
    
    public int getColor() { return this.color;}

    public void setColor(int color) { this.color = color; }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
