package app.ads2;

import java.util.Map;

/**
 * Runs a {@link ViewDestroyRunnable} on the matcher's executor when the event
 * data matches.
 */
public final class GmsEventHandler implements AttributeHandler<Object> {
  public final HashCodeMatcher webView;

  public GmsEventHandler(HashCodeMatcher webView) {
    this.webView = webView;
  }

  @Override
  public void handle(Object appFrame, Map<String, String> data) {
    // Events whose data fails matchesHashCode are dropped without scheduling anything.
    if (!webView.matchesHashCode(data)) {
      return;
    }
    // The runnable goes to the matcher's own executor.
    webView.executor.execute(new ViewDestroyRunnable(this));
  }
}
