/*
 * Declares a single callback that receives whether the app is muted.
 */
package app.ads2;

public interface VolumeListener {
        void setMuted(final boolean isAppMuted);

}
