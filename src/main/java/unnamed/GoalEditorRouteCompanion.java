package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * GoalEditorRoute's companion: hands out its generated serializer.
 */
public final class GoalEditorRouteCompanion {
    public final KSerializer serializer() {
        return GoalEditorRouteSerializer.INSTANCE;
    }
}
