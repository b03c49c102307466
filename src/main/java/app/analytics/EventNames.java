package app.analytics;

/** Event names that apps may log although they start with a reserved prefix. */
public final class EventNames {
    public static final String[] SAFE_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
            "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
            "screen_view", "firebase_campaign"};
    /** Of those, the ones strict checking refuses. */
    public static final String[] SAFE_NAMES_STRICT = {"ad_impression"};

    private EventNames() {
    }
}
