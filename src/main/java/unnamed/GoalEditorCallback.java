package unnamed;

import kotlin.Function;

/**
 * Adds no members; it only gives Function a separate type.
 */
public interface GoalEditorCallback extends Function {
}
