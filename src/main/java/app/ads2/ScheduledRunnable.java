/*
 * Each run asks the owner to encode a message for its position, delivers it through
 * Context2.deliver, and then lets Context2.shouldContinue decide from the position and that
 * message whether the owner schedules position + 1. The next step keeps the same notifyFlag, so a
 * chain advances one position per run until the check fails.
 */
package app.ads2;

/**
 * Handles one position and schedules the next one while it should continue.
 */
public final class ScheduledRunnable implements Runnable {
    
    public final boolean notifyFlag;
    public final int position;
    public final Context2 owner;

    public ScheduledRunnable(
        final Context2 owner,
        final int position,
        final boolean notifyFlag
    ) {
        this.owner = owner;
        this.position = position;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public final void run() {
        final EncodedMessage message =
            owner.encode(position, notifyFlag);

        Context2.deliver(this.owner, message);

        if ( Context2.shouldContinue(this.position, message) ) {
            owner.schedule(this.position + 1, notifyFlag);
        }
    }
}
