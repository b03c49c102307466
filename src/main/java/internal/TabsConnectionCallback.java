package internal;

/** What the custom tabs helper calls once its service is connected (launch: open the tab) and on closing. */
public interface TabsConnectionCallback {
    void launch();

    void close();
}
