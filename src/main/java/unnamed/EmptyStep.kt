package unnamed

/** The screen closes. */
object EmptyStep : GoalCreationBasicEffect
