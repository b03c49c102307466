package app.ads2;

public abstract class ComponentBase extends AppComponents {

    public abstract ResultFactory createContent();

    public abstract InterstitialPresenter createScope();
}
