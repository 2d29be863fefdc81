package unnamed;

/**
 * Why a session-invalidation transition was refused (SessionInvalidationTransition.rejection,
 * compared by reference); callers use no members of it.
 */
public interface TransitionRejection {
}
