package unnamed;

/**
 * Declares no members of its own. It only gives EffectReference a narrower named type.
 */
public interface ProgressStore extends EffectReference {
}
