/*
 * Gson data class for one template: category id, id, name, thumbnail, image count, zip address and
 * text flag, read from the keys cat_id, id, name, thumb, tot_images, zip and is_text.
 */
package heart.ly.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateModel {

    @SerializedName("cat_id")
    @Expose
    public String catId;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("thumb")
    @Expose
    public String thumb;

    /**
     * Kept as a string and not parsed here, so callers get text rather than a number; a missing
     * key leaves null.
     */
    @SerializedName("tot_images")
    @Expose
    public String totImages;

    @SerializedName("zip")
    @Expose
    public String zip;

    /**
     * Also a string, returned exactly as it arrived.
     */
    @SerializedName("is_text")
    @Expose
    public String isText;


    /**
     * Has no annotations and starts at 0; setProgress stores any int with no range check.
     */
    public int progress = 0;


    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTotImages() {
        return totImages;
    }

    public void setTotImages(String totImages) {
        this.totImages = totImages;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getIsText() {
        return isText;
    }

    public void setIsText(String isText) {
        this.isText = isText;
    }
}
