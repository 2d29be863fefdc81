package unnamed;

/**
 * An action of the goal editor, as GoalEditorStore.dispatch and SearchRouteHelpers.reduceState take it.
 */
public interface InitializeParams {
}
