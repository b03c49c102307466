/*
 * Holds a single final reference to an AdWebView host.
 */
package app.ads2;

public final class Holder3 {
    public final AdWebView host;

    public Holder3(AdWebView host) {
        super();
        this.host = host;
    }
}
