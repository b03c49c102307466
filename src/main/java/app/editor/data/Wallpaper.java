/*
 * Gson model for one wallpaper entry. Each field is filled from the JSON key named in its
 * SerializedName, for example "totleimages" into totalImages, "id" into wallpaperId and "videozip"
 * into videoZip. The fields are public, and most of them also have getters.
 */
package app.editor.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Wallpaper  {
    @Expose
    @SerializedName("wp")
    public String wp;
    /**
     * An absent "totleimages" key leaves this int at 0, as with width, height and ratio, so a
     * missing value reads the same as a zero.
     */
    @Expose
    @SerializedName("totleimages")
    public int totalImages;
    @Expose
    @SerializedName("height")
    public int height;
    @Expose
    @SerializedName("id")
    public String wallpaperId;
    @Expose
    @SerializedName("flag")
    public String flag;
    @Expose
    @SerializedName("videothumb")
    public String videoThumb;
    @Expose
    @SerializedName("width")
    public int width;
    @Expose
    @SerializedName("videoname")
    public String videoName;
    @Expose
    @SerializedName("color")
    public String color;
    @Expose
    @SerializedName("ratio")
    public float ratio;
    @Expose
    @SerializedName("videozip")
    public String videoZip;

    public String getVideoZip() {
        return videoZip;
    }


    public int getWidth() {
        return width;
    }


    public String getColor() {
        return color;
    }


    public float getRatio() {
        return ratio;
    }

    public int getHeight() {
        return height;
    }


    public int getTotalImages() {
        return totalImages;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

}
