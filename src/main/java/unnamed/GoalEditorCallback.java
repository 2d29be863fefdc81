package unnamed;

/**
 * Adds no members; it only gives EffectReference a separate type.
 */
public interface GoalEditorCallback extends EffectReference {
}
