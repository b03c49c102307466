package app.node;

/**
 * A node of the database tree and its value.
 */
public class AppConfig {
    public final Node data;

    public AppConfig(Node data) {
        this.data = data;
    }
}
