/*
 * Supplies a nullable flag, a nullable double, a SourceInfo and a suspending data fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SettingsSource {
    Boolean getEnabledFlag();

    Double getDoubleValue();

    SourceInfo getSource();

    Object fetchData(Continuation continuation);
}
