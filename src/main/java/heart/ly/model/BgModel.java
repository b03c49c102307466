/*
 * Holds a background choice: start and end colours as hex strings, an optional image path, a type
 * label and a size. If no setter is called it keeps the defaults below, a 50 by 50 'Abstract'
 * entry with preset colours.
 */
package heart.ly.model;

public class BgModel {
    public String StartColorCode = "#fea7df";
    public String EndColorCode = "#9086ff";
    /**
     * The only field with no default, so it stays null until setImgPath.
     */
    public String imgPath;
    public String type = "Abstract";
    public int height = 50;
    public int width = 50;

    public int getHeight() {
        return this.height;
    }

    public void setEndColorCode(String endColorCode) {
        this.EndColorCode = endColorCode;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setStartColorCode(String startColorCode) {
        this.StartColorCode = startColorCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getEndColorCode() {
        return this.EndColorCode;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public String getStartColorCode() {
        return this.StartColorCode;
    }

    public String getType() {
        return this.type;
    }

    public int getWidth() {
        return this.width;
    }
}
