package app.ads2;

/**
 * An item of RequestQueue: the queue takes the one of highest priority first, numbers each item as
 * it is offered, and tells duplicates apart by key or by tag (removeDuplicate). The item hears when
 * it is queued and when it is only peeked at.
 */
public abstract class QueueItem {
    public int priority;
    public int sequence;
    public String key;
    public String tag;

    public abstract void onEnqueue();

    public abstract void onPeek();
}
