package unnamed

/** What TaskTreeViewModel.reduce returns: the next state and the one-off events it issued. */
data class TaskTreeTransition(val nextState: TaskDetailsState, val events: List<TaskTreeEvent>)
