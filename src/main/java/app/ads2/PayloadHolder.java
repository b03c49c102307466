/*
 * A mutable box holding one Payload reference, which starts as null.
 */
package app.ads2;

public final class PayloadHolder {
    public Payload value;
    
    public PayloadHolder() {
        this.value = null;
    }
}
