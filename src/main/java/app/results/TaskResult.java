package app.results;

/**
 * A sign-in token as the sign-in service hands it over.
 */
public class TaskResult {
    public final String value;

    public TaskResult(String value) {
        this.value = value;
    }
}
