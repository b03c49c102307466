/*
 * Abstract session component declaring factories for a result factory and an interstitial
 * presenter.
 */
package app.ads2;

public abstract class ComponentBase extends BaseSessionComponents {

    public abstract ResultFactory createContent();

    public abstract InterstitialPresenter createScope();
}
