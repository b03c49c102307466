/*
 * When run, forwards one AppEventData to the ad listener delegate of the holder's BannerAdView.
 */
package app.ads2;

public final class DispatchTask implements Runnable {
    public final BannerHolder owner;
    public final AppEventData event;

    public DispatchTask(BannerHolder owner, AppEventData event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        BannerHolder bannerHolder = this.owner;
        AppEventData appEventData = this.event;
        // The delegate is looked up when the task runs, not when it is created.
        BannerAdView.getAdListenerDelegate(bannerHolder.bannerAdView).dispatch(appEventData);
    }
}
