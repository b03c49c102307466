package app.ads2;

/** What a {@link ClickListener} tells of each click on its view. */
public interface ClickTarget {
    void onClicked(boolean clicked);
}
