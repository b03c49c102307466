package app.ads2;

import android.view.View;

import java.util.Map;

/** The /video gmsg: "show" or "hide" sets the visibility of the ad's view, "release" releases it. */
public final class UpdateHandler implements AttributeHandler<AdViewHost> {
    @Override
    public void handle(AdViewHost host, Map<String, String> params) {
        String action = params.get("action");
        if ("show".equals(action)) {
            host.setVisibility(View.VISIBLE);
        } else if ("hide".equals(action)) {
            host.setVisibility(View.GONE);
        } else if ("release".equals(action)) {
            host.release();
        }
    }
}
