package unnamed;

/**
 * Adds no members of its own. It exposes only what EffectReference declares.
 */
public interface TaskStateHolder extends EffectReference {
}
