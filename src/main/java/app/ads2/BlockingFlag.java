/*
 * Acts as a resettable gate on the object's monitor: signal sets the flag, wakes all waiters and
 * returns true only if it was clear; reset clears it and returns its old value; await blocks until
 * set.
 */
package app.ads2;

public final class BlockingFlag {
    public boolean flag;

    public final synchronized boolean signal() {
        boolean changed;
        if (!this.flag) {
            this.flag = true;
            changed = true;
            notifyAll();
        } else {
            changed = false;
        }
        return changed;
    }

    public final synchronized boolean reset() {
        boolean wasSet;
        wasSet = this.flag;
        this.flag = false;
        return wasSet;
    }

    public final synchronized void await() throws InterruptedException {
        while (!this.flag) {
            wait();
        }
    }
}
