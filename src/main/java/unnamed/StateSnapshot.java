package unnamed;

/**
 * The snapshot type of StateViewModel3's lastSnapshot field (the create-goal basic-info view model).
 * Nothing in the program writes or reads that field yet, so the type carries no values.
 */
public final class StateSnapshot {
}
