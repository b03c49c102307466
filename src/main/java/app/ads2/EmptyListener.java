/*
 * Paid-event listener stub whose callback discards every event it receives.
 */
package app.ads2;

public final class EmptyListener extends OnPaidEventListenerStub {
    @Override
    public final void onPaidEvent(PaidEventParcel paidEventValue) {
    }
}
