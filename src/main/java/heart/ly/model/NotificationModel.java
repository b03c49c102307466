/*
 * Mutable holder of an update notice: a status code, a message, a URL and a version code. Each
 * field is set and read through a plain setter and getter.
 */
package heart.ly.model;

/**
 * The notice of the update node: status 0 none, 1 notice, 2 forced update, 3 update dialog.
 */
public class NotificationModel {
    /**
     * No check limits status to the documented codes 0 to 3; any int set is returned unchanged.
     */
    public int status;
    public String message;
    public String url;
    public int version_code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
