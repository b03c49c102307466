package app.editor.data;

import app.json.JsonKey;
import app.json.Serialized;

/**
 * JSON model for one wallpaper entry. Numbers start at 0 and strings at null until set.
 */
public class Wallpaper  {
    @Serialized
    @JsonKey("wp")
    public String wp;
    @Serialized
    @JsonKey("totleimages")
    public int totalImages;
    @Serialized
    @JsonKey("height")
    public int height;
    @Serialized
    @JsonKey("id")
    public String wallpaperId;
    @Serialized
    @JsonKey("flag")
    public String flag;
    @Serialized
    @JsonKey("videothumb")
    public String videoThumb;
    @Serialized
    @JsonKey("width")
    public int width;
    @Serialized
    @JsonKey("videoname")
    public String videoName;
    @Serialized
    @JsonKey("color")
    public String color;
    @Serialized
    @JsonKey("ratio")
    public float ratio;
    @Serialized
    @JsonKey("videozip")
    public String videoZip;

    /**
     * Only some fields have getters. Read wp, wallpaperId and flag directly.
     */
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
