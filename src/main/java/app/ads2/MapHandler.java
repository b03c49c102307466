package app.ads2;

import java.util.Map;

/** Handles the parameters of one named entry of an ad request's saved state (ListenerDispatcher2). */
public interface MapHandler {
    void handle(Map<String, String> params);
}
