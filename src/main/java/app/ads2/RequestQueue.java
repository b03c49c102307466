/*
 * Bounded list of queue items guarded by one lock, which every method takes. offer appends an item
 * with a rising sequence number and drops the oldest item once ten are held. poll hands out the
 * highest-priority item, while removeDuplicate and contains search the list.
 */
package app.ads2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class RequestQueue {
    /**
     * Guards items and nextSequence; no method touches them outside this lock.
     */
    public final Object lock = new Object();
    public int nextSequence;
    public List<QueueItem> items = new LinkedList<>();

    public final QueueItem poll(boolean z) {
        synchronized (this.lock) {
            if (this.items.size() == 0) {
                AppServices.Logger2.warn("Queue empty");
                return null;
            } else if (this.items.size() >= 2) {
                int i = Integer.MIN_VALUE;
                int i2 = 0;
                QueueItem queueItem = null;
                int i3 = 0;
                for (QueueItem queueItem2 : this.items) {
                    int i4 = queueItem2.priority;
                    if (i4 > i) {
                        queueItem = queueItem2;
                        i = i4;
                        i2 = i3;
                    }
                    i3++;
                }
                this.items.remove(i2);
                return queueItem;
            } else {
                // With a single item, z decides between removing it and only notifying it through
                // onPeek while it stays queued.
                QueueItem queueItem3 = this.items.get(0);
                if (z) {
                    this.items.remove(0);
                } else {
                    queueItem3.onPeek();
                }
                return queueItem3;
            }
        }
    }

    public final void offer(QueueItem queueItem) {
        synchronized (this.lock) {
            // At ten items the oldest one, at the head, is evicted before the append, so the list
            // never exceeds ten.
            if (this.items.size() >= 10) {
                int size = this.items.size();
                AppServices.Logger2.warn(new StringBuilder(41).append("Queue is full, current size = ").append(size).toString());
                this.items.remove(0);
            }
            int i = this.nextSequence;
            this.nextSequence = i + 1;
            // The sequence is assigned before onEnqueue runs, so the item already carries its
            // number there.
            queueItem.sequence = i;
            queueItem.onEnqueue();
            this.items.add(queueItem);
        }
    }

    public final boolean removeDuplicate(QueueItem queueItem) {
        synchronized (this.lock) {
            Iterator<QueueItem> it = this.items.iterator();
            while (it.hasNext()) {
                QueueItem next = it.next();
                // Duplicates match on key while content URLs are not opted out (isVerified), else on
                // tag while content verticals are not (isLoaded); with both opted out none match.
                // Only the first match is removed, and the item itself never matches.
                if (!AdsRegistry.Settings2.instance.preferences.getAppInfo().isVerified()) {
                    if (queueItem != next && next.key.equals(queueItem.key)) {
                        it.remove();
                        return true;
                    }
                } else if (!AdsRegistry.Settings2.instance.preferences.getAppInfo().isLoaded() && queueItem != next && next.tag.equals(queueItem.tag)) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean contains(QueueItem queueItem) {
        synchronized (this.lock) {
            // Matching uses QueueItem.equals.
            if (this.items.contains(queueItem)) {
                return true;
            }
            return false;
        }
    }
}
