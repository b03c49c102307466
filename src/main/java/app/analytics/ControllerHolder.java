/*
 * Holds a single MeasurementManager reference, fixed at construction.
 */
package app.analytics;

public final class ControllerHolder {
    public final MeasurementManager controller;

    public ControllerHolder(MeasurementManager measurementManager) {
        this.controller = measurementManager;
    }
}
