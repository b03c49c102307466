package app.ads2;

/** AdRequestTypes, whose RequestBuilder is the ad format, under the name some providers use. */
public final class AdTypes extends AdRequestTypes {
    private AdTypes() {
    }
}
