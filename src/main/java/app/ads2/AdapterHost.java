package app.ads2;

/** The adapter's host that RemoteStringCallback is built with (it keeps none of it). */
public interface AdapterHost {
}
