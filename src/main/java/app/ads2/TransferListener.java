package app.ads2;

/** Hears a data source's transfers: each open, the bytes each read returns, and each close. */
public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec spec);

    void onBytesTransferred(S source, int bytes);

    void onTransferEnd(S source);
}
