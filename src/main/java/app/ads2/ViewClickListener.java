/*
 * On bind, renders the stored request, analytics and config into the given view through the sink's
 * bridge and passes the wrapped result to ResultHolder.track; reset and unbind do nothing.
 */
package app.ads2;

import android.view.View;

public final class ViewClickListener implements app.core.ViewCallbacks {
  public final RequestSink sink;
  public final ResultHolder resultHolder;
  public final AdRequest request;
  public final Analytics sessionResult;
  public final Config config;

  public ViewClickListener(
      RequestSink sink, ResultHolder resultHolder, AdRequest request, Analytics sessionResult, Config config) {
    this.sink = sink;
    this.resultHolder = resultHolder;
    this.request = request;
    this.sessionResult = sessionResult;
    this.config = config;
  }

  @Override
  public final void bind(View view) {
    ResultHolder holder = this.resultHolder;
    AdMarker marker = this.sink.bridge;
    AdRequest request = this.request;
    Analytics sessionResult = this.sessionResult;
    Config config = this.config;
    // The bridge must be an AdViewRenderer, or this cast throws ClassCastException.
    Object rendered = ((AdViewRenderer) marker).render(request, sessionResult, view, config);
    ResultHolder.track(holder.delegate.wrap(rendered));
  }

  @Override
  public final void reset() {}

  @Override
  public final void unbind() {}
}
