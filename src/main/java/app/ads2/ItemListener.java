package app.ads2;

/** The listener that an item's view state is built with (ItemViewState); only named. */
public interface ItemListener {
}
