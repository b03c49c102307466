package app.ads2;

public interface SessionSource {
    SessionResult getSession();
}
