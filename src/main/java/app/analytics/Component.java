package app.analytics;

/** {@link UploadComponent} under the name the advertising id fetcher extends. */
public abstract class Component extends UploadComponent {
    public Component(Supplier supplier) {
        super((UploadController) supplier);
    }
}
