package unnamed

/*
 * The goal screen's reads that the create-task click (PendingSyncLambda) makes: the rendered
 * selection, its content tab, the reducer's state and the goal's user.
 */

/** The content tab of the goal screen (to do / done). */
typealias ItemStatus = GoalContentTab

/** The state the goal screen's reducer holds. */
typealias EditState = GoalDetailsState
