/*
 * Top-level reply: the list under the key VideoStatus, with each element parsed as a CatModel. The
 * list is null if the key is absent.
 */
package heart.ly.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainTemplateResponseModel {

    @SerializedName("VideoStatus")
    @Expose
    public List<CatModel> videoStatus = null;

    public List<CatModel> getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(List<CatModel> videoStatus) {
        this.videoStatus = videoStatus;
    }

}
