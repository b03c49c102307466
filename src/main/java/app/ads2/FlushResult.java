package app.ads2;

/** What an event tracker's flush gives: the events written as "label.duration" and their timings. */
public final class FlushResult {
    public final String events;
    public final String timings;

    public FlushResult(String events, String timings) {
        this.events = events;
        this.timings = timings;
    }
}
