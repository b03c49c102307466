package heart.ly.model;

import annotations.JsonField;
import annotations.JsonKey;

/**
 * Image slot read from JSON with single-letter keys: "h" is height, "w" width, "u" folder, "p"
 * image name.
 */
public class JsonImageModel {

    /**
     * This field has no getter or setter.
     */
    @JsonKey("e")
    @JsonField
    public Integer e;

    /**
     * Boxed Integer fields stay null when a key is absent, so unboxing them to int then throws.
     */
    @JsonKey("h")
    @JsonField
    public Integer height;

    @JsonKey("id")
    @JsonField
    public String id;

    @JsonKey("w")
    @JsonField
    public Integer width;

    @JsonKey("u")
    @JsonField
    public String folder;

    @JsonKey("p")
    @JsonField
    public String mImageName;


    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String mImageName) {
        this.mImageName = mImageName;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


}
