/*
 * Provider that builds a new Contributor on every get call.
 */
package app.ads2;

public final class ContributorFactory implements Pba {
    @Override
    public final Object get() {
        return new Contributor();
    }
}
