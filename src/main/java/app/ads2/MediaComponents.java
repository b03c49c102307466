/*
 * Immutable holder that groups an AdDataService, an AdServiceInterface2 and an AdInfoInterface as
 * first, second and third.
 */
package app.ads2;

public final class MediaComponents {
    public final AdDataService first;
    public final AdServiceInterface2 second;
    public final AdInfoInterface third;

    public MediaComponents(AdDataService first, AdServiceInterface2 second, AdInfoInterface third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
