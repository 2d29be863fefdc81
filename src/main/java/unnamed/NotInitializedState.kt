package unnamed

/** The goal editor before its Initialize action (GoalEditorStore, SearchRouteHelpers.reduceState). */
object NotInitializedState : GoalEditorState
