package app.analytics;

import app.config2.DoubleFlag;
import app.config2.FlagBase;

/** Flags of the measurement client: its collection switches and the test flags of each type. */
public final class ClientHost {
    /** Sessions are kept by the engagement timer rather than by resumes. */
    public static final FlagBase<Boolean> flagZ = Constants.feature("measurement.client.sessions.background_sessions");
    /** Collection waits until consent turns it on. */
    public static final FlagBase<Boolean> flagL = Constants.feature("measurement.collection.consent_gated");
    /** The data collection default of the app's options decides collection. */
    public static final FlagBase<Boolean> transientFlag = Constants.feature("measurement.collection.data_collection_default");
    public static final FlagBase<Integer> continueFlag = new IntFlag("measurement.test.int_flag", -2);
    public static final FlagBase<Long> abstractFlag = FlagBase.defineLong(Constants.CONFIG, "measurement.test.long_flag", -1L);
    @SuppressWarnings("unchecked")
    public static final FlagBase<Double> strictfpFlag = (FlagBase<Double>) new DoubleFlag(Constants.CONFIG, "measurement.test.double_flag", -3.0, true);

    public static final FlagBase<String> stringFlag = new StringFlag("measurement.test.string_flag", "---");

    private ClientHost() {
    }

    /** A flag whose value is a text. */
    public static final class StringFlag extends FlagBase<String> {
        public StringFlag(String name, String defaultValue) {
            super(Constants.CONFIG, name, defaultValue, true, null);
        }

        @Override
        public String parse(Object value) {
            return value instanceof String ? (String) value : null;
        }
    }

    /** A flag whose value is a whole number. */
    public static final class IntFlag extends FlagBase<Integer> {
        public IntFlag(String name, int defaultValue) {
            super(Constants.CONFIG, name, defaultValue, true, null);
        }

        @Override
        public Integer parse(Object value) {
            if (value instanceof Integer) {
                return (Integer) value;
            }
            if (value instanceof String) {
                try {
                    return Integer.valueOf((String) value);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        }
    }
}
