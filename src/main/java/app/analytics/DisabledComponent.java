/*
 * An upload component whose isEnabled always returns false.
 */
package app.analytics;

public final class DisabledComponent extends UploadComponent {
    public DisabledComponent(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
