package unnamed;

/**
 * Identifies one pending update held in Application.stateHolder; tokens match by identity.
 */
public final class PendingToken {
}
