package app.ads2;

/** The steps of the ad request's future chains, each with the key that its label and timing use. */
public enum ResultData implements ListenableFuture.Tag {
    SIGNALS("signals"),
    REQUEST_PARCEL("request_parcel"),
    SERVER_TRANSACTION("server_transaction"),
    RENDERER("renderer"),
    CUSTOM_RENDER_SYN("custom_render_syn"),
    CUSTOM_RENDER_ACK("custom_render_ack");

    public final String key;

    ResultData(String key) {
        this.key = key;
    }
}
