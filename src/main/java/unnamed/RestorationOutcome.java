package unnamed;

/**
 * The result of restoring a session timer, which a PreliminaryRestoration carries with whether it still
 * needs publishing (SuspendStep kind 25 restores and finalizes it). Nothing builds kind 25, so no result
 * kind is known; it names no members.
 */
public interface RestorationOutcome {
}
