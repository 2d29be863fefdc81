package unnamed

/**
 * How a task-row action is applied (ViewModelLazy kind 14): the checked value to show when it is
 * done (null: leave the box), the feedback to play (null: none) and whether it animates.
 */
class ActionOptions(val checked: Boolean? = null, val feedback: FeedbackType? = null, val animate: Boolean = true)
