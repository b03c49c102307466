package app.ads2;

/** The request environment that ComponentProvider hands to PayloadComponent; its callers call no member of it. */
public interface RequestEnvironment {
}
