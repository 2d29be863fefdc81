/*
 * Registers one boolean measurement flag under its string key, with a default of true.
 */
package unnamed;

public final class MeasurementFlags2 {

   public static final MeasurementFlag fixStopBundlingBug =
      FlagRegistry.measurementFlags.createFlag("measurement.service.fix_stop_bundling_bug", true);
}
