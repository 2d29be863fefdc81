package unnamed;

import kotlin.Function;

/**
 * Adds no members of its own. It exposes only what Function declares.
 */
public interface TaskStateHolder extends Function {
}
