package app.ads2;

/** The module that ObservableProvider is made with; it holds nothing. */
public final class SaveAdUrlModule4 {
}
