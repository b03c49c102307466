package app.ads2;

import android.view.View;

import java.util.Set;

/**
 * The module of one ad view's component (AdLayoutBuilder makes it for each web view it lays out):
 * the laid-out view, the web view, where its container view is fetched, and the ad's size; its
 * factories hand these on, and provide builds the component's listener set.
 */
public final class ProvidesModule {
    public final View view;
    public final Availability value;
    public final ViewContainer viewContainer;
    public final AdSizeSpec config;

    public ProvidesModule(View view, Availability value, ViewContainer viewContainer, AdSizeSpec config) {
        this.view = view;
        this.value = value;
        this.viewContainer = viewContainer;
        this.config = config;
    }

    public ProvidedValue provide(Set<ExecutorBinding<Event>> bindings) {
        return new ProvidedValue(bindings);
    }
}
