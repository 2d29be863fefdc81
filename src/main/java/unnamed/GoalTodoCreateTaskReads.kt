package unnamed

import androidx.lifecycle.LiveData

/*
 * The goal screen's reads that the create-task click (PendingSyncLambda) makes: the rendered
 * selection, its content tab, the reducer's state and the goal's user.
 */

/** The content tab of the goal screen (to do / done). */
typealias ItemStatus = TaskStatus3

/** The state the goal screen's reducer holds. */
typealias EditState = GoalDetailsState

fun GoalTodoFragment.editModel(): GoalDetailsViewModel = getViewModel()

@Suppress("UNCHECKED_CAST")
val GoalDetailsViewModel.selection: LiveData<GoalDetailsRenderState>
    get() = stateFlow as LiveData<GoalDetailsRenderState>

val GoalDetailsViewModel.store: GoalDetailsReducer
    get() = stateHolder

val GoalDetailsRenderState.item: GoalDetailsAvailableProjection?
    get() = available

val GoalDetailsAvailableProjection.status: TaskStatus3?
    get() = selectedContent

val GoalDetailsState.current: GoalDetail?
    get() = snapshot

val GoalDetailsState.selectedId: Long
    get() = routeGeneration

val GoalDetail.key: String?
    get() = goal.userId
