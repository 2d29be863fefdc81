/*
 * Registers one boolean flag on ServerTokenHolder.flagsConfig at class load, defaulting to false.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final FeatureFlag removeConflictingFirstPartyApisFlag;

    static {
        removeConflictingFirstPartyApisFlag = ServerTokenHolder.flagsConfig.booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
