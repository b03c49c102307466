package app.analytics;

/** What an upload component is made from (the upload controller). */
public interface Supplier {
}
