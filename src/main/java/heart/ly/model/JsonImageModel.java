/*
 * Gson mapping for an image entry whose reply uses short keys: h and w fill height and width, u
 * fills folder, p fills the image name, and id fills the id.
 */
package heart.ly.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonImageModel {

    /**
     * Mapped from the key e, but has no getter or setter here.
     */
    @SerializedName("e")
    @Expose
    public Integer e;

    /**
     * Integer rather than int, so a missing key leaves null, and unboxing such a value throws
     * NullPointerException.
     */
    @SerializedName("h")
    @Expose
    public Integer height;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("w")
    @Expose
    public Integer width;

    @SerializedName("u")
    @Expose
    public String folder;

    @SerializedName("p")
    @Expose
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
