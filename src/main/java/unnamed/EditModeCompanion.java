/*
 * Returns the KSerializer taken from EditMode.publicationState's current value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EditModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EditMode.publicationState.getValue();
    }
}
