package unnamed;

/**
 * Why the timer's effect executor rejected a request; the rejected results carry one and compare it
 * by identity.
 */
public enum RejectionReason {
    UnsupportedTransition,
    TaskMismatch,
    CurrentUserMismatch,
    WidgetTaskNotSelected,
    MissingTimerLogPort,
    TaskOwnershipMismatch
}
