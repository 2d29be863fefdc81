package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One step of the loop editor: the next state and the one-shot effects it emits (none by default).
 */
public final class LoopEditorOutcome {
    public final TaskLoopEditorState state;
    public final List effects;

    public LoopEditorOutcome(TaskLoopEditorState state) {
        this(state, EmptyList.INSTANCE);
    }

    public LoopEditorOutcome(TaskLoopEditorState state, List effects) {
        this.state = state;
        this.effects = effects;
    }
}
