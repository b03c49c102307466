/*
 * When loaded, reports the context, the SDK version, the analytics screen info as text and the
 * params name through the service locator's locale component.
 */
package app.ads2;

import android.content.Context;

public final class ReportRunnable implements Event {
    public final Context context;
    public final SdkVersion reportInfo;
    public final Analytics requestInfo;
    public final ParamsHolder errorInfo;

    public ReportRunnable(Context context, SdkVersion reportInfo, Analytics requestInfo, ParamsHolder errorInfo) {
        this.context = context;
        this.reportInfo = reportInfo;
        this.requestInfo = requestInfo;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void onLoaded() {
        // screenInfo is converted with toString, so it must be non-null when this event fires.
        Core.ServiceLocator.instance.locale.report(context, reportInfo.version, requestInfo.screenInfo.toString(), errorInfo.name);
    }
}
