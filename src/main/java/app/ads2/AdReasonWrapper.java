package app.ads2;

/**
 * A reason that the user can give for muting an ad, as the ad's owner lists it: the remote
 * reason it reads from.
 */
public final class AdReasonWrapper {
    public final MuteThisAdReason reason;

    public AdReasonWrapper(MuteThisAdReason reason) {
        this.reason = reason;
    }
}
