package app.ads2;

import java.util.Map;

public final class ContentVerticalOptOutListener implements MapHandler {
    public GmsCore.AdSettings callback;

    public ContentVerticalOptOutListener(GmsCore.AdSettings callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onConfigChanged(Map<String, String> config) {
        this.callback.setTestMode(Boolean.parseBoolean(config.get("content_vertical_opted_out")));
    }
}
