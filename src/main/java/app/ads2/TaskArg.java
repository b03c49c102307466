package app.ads2;

/** The options of one load (AdRequestOptions, ConfigHolder3) that a request component is built from. */
public interface TaskArg {
}
