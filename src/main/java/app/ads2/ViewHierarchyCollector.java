/*
 * provide submits the parent walk to the scheduler and returns its future, so the view hierarchy
 * is read on the scheduler's thread, not the caller's. The walk records one bundle per ancestor,
 * starting at the view's direct parent. The result is a ViewHierarchyBundler holding the context,
 * the ad size from the signals and that list.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the chain of parents above the given view, one bundle per parent.
 */
public final class ViewHierarchyCollector implements AsyncProvider<ViewHierarchyBundler> {
    public final Scheduler scheduler;
    public final Context context;
    public final ParamsHolder signals;
    public final View view;

    public ViewHierarchyCollector(
            Scheduler scheduler,
            Context context,
            ParamsHolder signals,
            ViewGroup view) {
        this.scheduler = scheduler;
        this.context = context;
        this.signals = signals;
        this.view = view;
    }

    @Override
    public final ListenableFuture<ViewHierarchyBundler> provide() {
        final Context context = this.context;
        ParamsHolder signals = this.signals;
        View view = this.view;
        // The walk runs on the scheduler. The scheduler must be a ListenableExecutorService, or this cast
        // throws ClassCastException.
        return ((ListenableExecutorService) scheduler).submitCallable(
                () -> {
                    // Read when the task runs, not when provide is called.
                    AdSize adSize = signals.config;

                    List<Parcelable> childrenHierarchy = new ArrayList<>();
                    View currentView = view;
                    while (currentView != null) {
                        ViewParent parent = currentView.getParent();
                        // A view with no parent yields an empty list.
                        if (parent == null) {
                            break;
                        }
                        // Stays -1 when the parent is not a ViewGroup.
                        int indexOfView = -1;

                        if (parent instanceof ViewGroup) {
                            ViewGroup asGroup = (ViewGroup) parent;
                            indexOfView = asGroup.indexOfChild(currentView);
                        }

                        Bundle viewBundle = new Bundle();
                        // Each bundle holds the parent's class name and the child's position in
                        // it, e.g. index_of_child 2 for a third child.
                        viewBundle.putString("type", parent.getClass().getName());
                        viewBundle.putInt("index_of_child", indexOfView);

                        childrenHierarchy.add(viewBundle);

                        // A parent that is not a View is still recorded but ends the walk. For
                        // example, a button in a LinearLayout in a FrameLayout under a non-View
                        // root gives three bundles, in order: LinearLayout, FrameLayout, then the
                        // root.
                        if (!(parent instanceof View)) {
                            break;
                        }
                        currentView = (View) parent;
                    }

                    return new ViewHierarchyBundler(context, adSize, childrenHierarchy);
                });
    }
}
