/*
 * Holds one shared Status with code 8, reported when the Google Play services connection is lost.
 */
package api.core;

import com.google.android.gms.common.api.Status;

/**
 * Shared status constants.
 */
public final class ConnectionStatus {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
}
