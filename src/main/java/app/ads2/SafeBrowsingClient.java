package app.ads2;

/** DefaultObserver (the Safe Browsing reporter) under the name its implementation gives it. */
public interface SafeBrowsingClient extends DefaultObserver {
}
