/*
 * Factory that, on every openStream, opens a fresh upstream source and combines it with a
 * byte-array source over the stored key, passing the key's length as the bound.
 */
package app.ads2;

public final class PrefixedSource implements DataSourceFactory {
    public final byte[] key;
    public final DataSourceFactory source;

    public PrefixedSource(DataSourceFactory factory, byte[] key) {
        this.source = factory;
        // The key array is held by reference, so changes to it show up in streams opened
        // afterwards.
        this.key = key;
    }

    @Override
    public final DataSource openStream() {
        DataSource upstream = this.source.openStream();
        return new BoundedDataSource(new ByteArraySource(this.key), this.key.length, upstream);
    }
}
