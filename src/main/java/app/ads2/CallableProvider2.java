/*
 * Wraps a fixed string in an already completed future of StringBundleFiller; the public value is
 * read again on every provide call.
 */
package app.ads2;

public final class CallableProvider2 implements AsyncProvider<StringBundleFiller> {
    public String value;

    public CallableProvider2(String url) {
        this.value = url;
    }

    @Override
    public ListenableFuture<StringBundleFiller> provide() {
        return Services.Logger2.immediateFuture(new StringBundleFiller(this.value));
    }
}
