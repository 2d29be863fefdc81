package unnamed

/** The screen moves on to the goal editor; only tracked, it navigates nowhere itself. */
object NextStep : GoalCreationBasicEffect
