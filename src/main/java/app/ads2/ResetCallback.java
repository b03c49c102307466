package app.ads2;

/** A Resettable under the name ObservableProvider casts its listener to. */
public interface ResetCallback extends Resettable {
}
