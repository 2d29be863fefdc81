package unnamed;

import kotlin.Function;

/**
 * Declares no members of its own. It only gives Function a narrower named type.
 */
public interface ProgressStore extends Function {
}
