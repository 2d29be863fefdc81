/*
 * Builds the item list for a goal's done, unfinished and quit tabs. When the goal or the selected
 * tab changes, the task forest is walked once to attach logged-time totals. The result is then
 * filtered and ordered for the current tab. The done tab mixes year and day heading items into the
 * list.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DetailTaskSortUtils
import com.fenlania.relax.utils.DetailTaskTreeDataForest

class DoneGoalViewModel(private val detailGoal: LiveData<DetailGoal?>) : ViewModel() {
    /**
     * Tab index: 0 is done, 1 is unfinished, and any other value, null included, is quit; the done
     * tab is shown first.
     */
    val selectedTab = MutableLiveData(0)
    val displayDataList = MediatorLiveData<List<Any>>().apply {
        fun getDisplayDataList(): List<Any> {
            val detailTaskTreeNodes = detailGoal.value?.detailTaskTreeNodes.orEmpty()
            // Each node's total logged time includes the totals of its direct children
            val taskNodeTree = DetailTaskTreeDataForest.create(detailTaskTreeNodes)
                .dfsTraversal { detailTaskTree, _, _, descendantNodes ->
                    val totalLoggedTimeInSeconds = descendantNodes.filter { it.detailTaskTree.task.parentTaskId == detailTaskTree.task.id }.sumOf { it.taskTreeTotalLoggedTimeInSeconds } + detailTaskTree.totalLoggedTimeInSeconds
                    // For example, a task with 60 s of its own and direct children at 30 s and 90
                    // s totals 180 s.
                    TaskNode(detailTaskTree, totalLoggedTimeInSeconds)
                }
            return when (selectedTab.value) {
                // Done tasks, grouped by year and then by day
                0 -> {
                    // Sorting newest first before groupBy, which keeps first-seen order, puts days
                    // and years newest first, and the filter makes the later !! calls safe.
                    taskNodeTree.filter { it.detailTaskTree.isDone && it.detailTaskTree.taskStatus?.doneDate != null }
                        .sortedByDescending { it.detailTaskTree.taskStatus?.doneDate!! }
                        .groupBy { DateUtils.timestampToLocalDate(it.detailTaskTree.taskStatus?.doneDate!!) }
                        .entries.groupBy { it.key.year }
                        .flatMap {
                            // For example, two tasks done one day and one on an earlier day that
                            // year give Year, Day, task, task, Day, task.
                            buildList {
                                add(YearTitleData(it.key))
                                it.value.forEach {
                                    add(DayTitleData(it.key))
                                    addAll(it.value)
                                }
                            }
                        }
                }
                // Unfinished tasks, in the goal's sort order
                1 -> {
                    val taskSortType =
                        detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder
                    taskNodeTree
                        .filter { !it.detailTaskTree.isDone && !it.detailTaskTree.isQuit }
                        .sortedWith(
                            DetailTaskSortUtils.getSortFunByTaskSortType(taskSortType)
                                .let { fn ->
                                    Comparator { o1, o2 -> fn(o1.detailTaskTree, o2.detailTaskTree) }
                                }
                        )
                }

                // Quit tasks, latest first
                else -> taskNodeTree
                    .filter { it.detailTaskTree.isQuit && it.detailTaskTree.taskStatus?.quitDate != null }
                    .sortedByDescending { it.detailTaskTree.taskStatus?.quitDate!! }
            }
        }
        // Either source recomputes from both current values, so the list always reflects the
        // latest goal and tab.
        addSource(detailGoal) {
            value = getDisplayDataList()
        }
        addSource(selectedTab){
            value = getDisplayDataList()
        }
    }

    companion object {
        val DETAIL_GOAL_VALUE_KEY =
            object : CreationExtras.Key<LiveData<DetailGoal?>> {}
        /**
         * The creation extras must supply DETAIL_GOAL_VALUE_KEY, or the !! throws when the view
         * model is created.
         */
        val factory = viewModelFactory {
            initializer {
                DoneGoalViewModel(
                    this[DETAIL_GOAL_VALUE_KEY]!!
                )
            }

        }
    }
}
