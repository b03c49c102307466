/*
 * Callback that attaches the stored AttachTarget to each RewardCache it receives; an object of any
 * other type fails the cast with ClassCastException.
 */
package app.ads2;

public final class ConsumerInjector implements Callback4 {
    public final AttachTarget target;

    public ConsumerInjector(AttachTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        AttachTarget target = this.target;
        ((RewardCache) obj).attach(target);
    }
}
