package heart.ly.model;

import java.util.List;

import annotations.JsonField;
import annotations.JsonKey;

/**
 * Top-level response. The categories come under the "VideoStatus" key, and the list is null when
 * that key is absent.
 */
public class MainTemplateResponseModel {

    @JsonKey("VideoStatus")
    @JsonField
    public List<CatModel> videoStatus = null;

    public List<CatModel> getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(List<CatModel> videoStatus) {
        this.videoStatus = videoStatus;
    }

}
