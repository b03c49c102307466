/*
 * A Completer that also serves as a ResultProvider2; both constructors do nothing, and the
 * placeholder argument is ignored.
 */
package ads.webview;

import app.ads2.Completer;
import app.ads2.ResultProvider2;

public final class ResultWrapper<T> extends Completer<T> implements ResultProvider2<T> {
    public ResultWrapper(final Placeholder placeholder) {}

    public ResultWrapper() {}
}
