/*
 * Registers one boolean config flag, defaulting to true, once when the class is initialized; the
 * constructor holds no state.
 */
package unnamed;

public final class MeasurementFlags {
    public static final ConfigFlag enableFixBackgroundEngagement;

    static {
        enableFixBackgroundEngagement = ServerTokenHolder.flagsConfig.booleanFlag("measurement.client.sessions.enable_fix_background_engagement", true);
    }

    public MeasurementFlags() {
    }
}
