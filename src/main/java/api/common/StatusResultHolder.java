package api.common;

import com.google.android.gms.common.api.Status;

/** The failure of an API call: the status it ended with. */
public class StatusResultHolder extends Exception {
    public final Status status;

    public StatusResultHolder(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
