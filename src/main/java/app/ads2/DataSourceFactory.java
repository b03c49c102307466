package app.ads2;

/** Opens a new data source of the video player for each load. */
public interface DataSourceFactory {
    DataSource openStream();
}
