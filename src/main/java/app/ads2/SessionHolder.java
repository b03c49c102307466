package app.ads2;

/** The session part of a ServiceBundle (the ad unit's analytics and name); its callers call no member of it. */
public interface SessionHolder {
}
