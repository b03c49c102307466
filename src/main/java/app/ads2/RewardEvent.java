package app.ads2;

/** An event that RemoteCallbackProxy passes from its caller to its RewardedListener unread. */
public interface RewardEvent {
}
