package heart.ly.model;

import annotations.JsonField;
import annotations.JsonKey;

/**
 * One template from the JSON response.
 */
public class TemplateModel {

    @JsonKey("cat_id")
    @JsonField
    public String catId;

    @JsonKey("id")
    @JsonField
    public String id;

    @JsonKey("name")
    @JsonField
    public String name;

    @JsonKey("thumb")
    @JsonField
    public String thumb;

    /**
     * Values arrive as strings, including tot_images and is_text, so callers must parse them
     * before using them as numbers or flags.
     */
    @JsonKey("tot_images")
    @JsonField
    public String totImages;

    @JsonKey("zip")
    @JsonField
    public String zip;

    @JsonKey("is_text")
    @JsonField
    public String isText;


    /**
     * Has no JSON key, so it is never filled from the response. It starts at 0 and is changed only
     * through setProgress.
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
