/*
 * Runnable that hands one upload record, or a null record, to the delegate's uploader under a tag;
 * every value is captured at construction so the work can run later.
 */
package app.analytics;

public final class EventDispatchTask2 implements Runnable {
    public final AppService service;
    public final String name;
    public final String tag;
    public final String origin;
    public final long timestamp;

    @Override
    public final void run() {
        // A null name sends the tag with no record instead of building one from origin, name and
        // timestamp.
        if (name == null) {
            AppService.getDelegate(service).dispatcher.getUploader().enqueue(tag, null);
        } else {
            UploadRecord delayedEventParams = new UploadRecord(origin, name, timestamp);
            AppService.getDelegate(service).dispatcher.getUploader().enqueue(tag, delayedEventParams);
        }
    }

    public EventDispatchTask2(AppService service, String name, String tag, String origin, long timestamp) {
        this.service = service;
        this.name = name;
        this.tag = tag;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
