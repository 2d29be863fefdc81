/*
 * Creates ProfilingTrigger builders for two fixed trigger type codes, 7 and 8. Each builder is
 * returned unbuilt, so callers can set further options before build.
 */
package unnamed;

import android.os.ProfilingTrigger;

public abstract class ProfilingTriggerFactory {
    public static ProfilingTrigger.Builder createShortTrigger() {
        return new ProfilingTrigger.Builder(7);
    }

    public static ProfilingTrigger.Builder createLongTrigger() {
        return new ProfilingTrigger.Builder(8);
    }
}
