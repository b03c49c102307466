package app.ads2;

import android.os.IInterface;

/** Why the user muted an ad: an id (code 1) and a text to show (code 2). */
public interface MuteThisAdReason extends IInterface {
    String getReasonId();

    String getReasonText();
}
