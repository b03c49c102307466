package core;

import app.core2.ApiAvailability;

/** The availability checks that a client uses unless it is given others. */
public final class DefaultApiAvailability {
    public static final ApiAvailability INSTANCE = ApiAvailability.INSTANCE;

    private DefaultApiAvailability() {
    }
}
