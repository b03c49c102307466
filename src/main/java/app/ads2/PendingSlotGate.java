/*
 * Gates signal work on a flag and a process-wide slot count. Each result or load event calls
 * refresh. When the enabled flag is on and fewer than maxSlots callbacks have been counted,
 * refresh attaches a SignalsCallback to the manager's pending task and increments the shared
 * counter.
 */
package app.ads2;

public final class PendingSlotGate implements Callback9, Event {
    public static final Object lock = new Object();
    /**
     * Shared by all instances and read and written only while holding lock.
     */
    public static int pendingCount = 0;
    public final PendingSlotManager manager;

    public PendingSlotGate(PendingSlotManager pendingSlotManager) {
        this.manager = pendingSlotManager;
    }

    @Override
    public final void onResult(AppEventData mediaPayload) {
        refresh(false);
    }

    @Override
    public final void onLoaded() {
        refresh(true);
    }

    public final void refresh(boolean z) {
        Flag flag = Flags.enabled;
        if (((Boolean) Globals.instance.importCache.getFlagValue(flag)).booleanValue()) {
            if (hasPendingSlot()) {
                PendingSlotManager pendingSlotManager = this.manager;
                // z is true when onLoaded calls refresh and false for onResult, and it is passed
                // on to the SignalsCallback, which runs on the immediate pool.
                AppServices.Logger2.addCallback(pendingSlotManager.pending.getTask(), new SignalsCallback(pendingSlotManager, z), ThreadPools.immediatePool);
                synchronized (lock) {
                    pendingCount++;
                }
            }
        }
    }

    // True while fewer slots are in use than the configured maximum.
    public static boolean hasPendingSlot() {
        synchronized (lock) {
            // With maxSlots at 3 and pendingCount at 3, this returns false and refresh registers
            // nothing further.
            if (pendingCount < ((Integer) Globals.instance.importCache.getFlagValue(Flags.maxSlots)).intValue()) {
                return true;
            }
            return false;
        }
    }
}
