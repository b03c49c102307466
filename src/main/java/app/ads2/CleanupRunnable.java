/*
 * Releases the selector's chosen target and then disables every sample queue of the owning
 * ExtractorMediaPeriod.
 */
package app.ads2;

public final class CleanupRunnable implements Runnable
{
    public final ExtractorMediaPeriod owner;
    public final ExtractorSelector state;
    public CleanupRunnable(final ExtractorMediaPeriod owner, final ExtractorSelector state)
    {
        this.owner = owner;
        this.state = state;
    }
    @Override
    public final void run()
    {
        final ExtractorSelector state = this.state;
        final CleanupTarget selected = state.selected;
        if(selected != null)
        {
            selected.release();
            // Because the field is cleared after release, a second run skips the release call.
            state.selected = null;
        }
        for (int i = 0, size = this.owner.sampleQueues.size(); i < size; ++i) {
            this.owner.sampleQueues.valueAt(i).disable();
        }
    }
}
