package unnamed;

/**
 * The action carried by a TaskTreeActionEvent. Implemented by ResetExpandedCardAction and
 * FailureAction.
 */
public interface TaskTreeAction {
}
