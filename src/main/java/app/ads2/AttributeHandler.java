package app.ads2;

import java.util.Map;

/**
 * A handler of one kind of gmsg, the messages that an ad's web view sends to the SDK: it gets the
 * object that received the message (a web view, an ad) and the message's parameters.
 */
public interface AttributeHandler<T> {
    void handle(T target, Map<String, String> params);
}
