package app.ads2;

/** OnPaidEventListener under the name its proxy and the banner view use. */
public interface PaidEventListener extends OnPaidEventListener {
}
