package app.ads2;

/** The context signals that a request's JSON is sent with ({@link JsonWithMeta}); its callers read no member of it. */
public interface ContextInfo {
}
