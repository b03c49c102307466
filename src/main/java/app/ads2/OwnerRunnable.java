/*
 * Wraps a static visibility refresh of the given VisibilityTracker in a Runnable for later
 * execution.
 */
package app.ads2;

public final class OwnerRunnable implements Runnable {
    public final VisibilityTracker owner;
      @Override
    public final void run() {
          VisibilityTracker.refreshVisibility(owner);
      }
    
    public OwnerRunnable(VisibilityTracker owner) {
          this.owner = owner;
      }
  }
