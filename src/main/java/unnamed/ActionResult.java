package unnamed;

/** An answer of TaskActionCoordinator.startAction (RejectedOutcome: the action was turned down). */
public interface ActionResult {
}
