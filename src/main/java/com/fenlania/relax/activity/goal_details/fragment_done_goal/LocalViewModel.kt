/*
 * Builds the list shown for one goal's tasks from two inputs: a LiveData of the goal and the
 * selected tab index. Whenever either input emits, the goal's task forest is walked depth-first
 * into TaskNode entries that carry logged time for each subtree. Those entries are then filtered
 * and ordered for the current tab and published through displayDataList. Factory needs the goal
 * LiveData in the creation extras under DETAIL_GOAL_VALUE_KEY.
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

class LocalViewModel(
    private val detailGoal: LiveData<DetailGoal?>
) : ViewModel() {
    companion object {
        val DETAIL_GOAL_VALUE_KEY = object : CreationExtras.Key<LiveData<DetailGoal?>> {}
        val Factory = viewModelFactory {
            initializer {
                // The non-null assertion throws if the creation extras lack DETAIL_GOAL_VALUE_KEY.
                LocalViewModel(
                    detailGoal = this[DETAIL_GOAL_VALUE_KEY]!!
                )
            }
        }
    }

    /**
     * Starts at 0, so the done tab is built first.
     */
    val selectedTab = MutableLiveData(0)

    val displayDataList = MediatorLiveData<List<Any>>()

    init {
        // A node's subtree time is its own logged time plus the subtree times of its direct
        // children. For example, a parent that logged 60s with children totalling 30s and 10s gets
        // 100s. When the goal is null, the forest is empty and every tab yields an empty list.
        val getDisplayDataList: () -> List<Any> = {
            val treeNodes = detailGoal.value?.detailTaskTreeNodes ?: emptyList()
            val forest = DetailTaskTreeDataForest.create(treeNodes)
            val oldNodes = forest.dfsTraversal { parentNode, index, depth, childNodes ->
                TaskNode(
                    detailTaskTree = parentNode,
                    taskTreeTotalLoggedTimeInSeconds =
                        childNodes
                            .filter { it.detailTaskTree.task.parentTaskId == parentNode.task.id }
                            .sumOf { it.taskTreeTotalLoggedTimeInSeconds } + parentNode.totalLoggedTimeInSeconds
                )
            }
            // Tab 0: done tasks grouped by year and day; tab 1: open tasks; otherwise: quit tasks
            when (selectedTab.value) {
                0 -> {
                    oldNodes.filter {
                        it.detailTaskTree.isDone
                                && it.detailTaskTree.taskStatus?.doneDate != null
                    }.sortedByDescending {
                        // The assertion holds because the filter above kept only nodes that have a
                        // done date.
                        it.detailTaskTree.taskStatus?.doneDate!!
                    }.groupBy {
                        DateUtils.timestampToLocalDate(it.detailTaskTree.taskStatus?.doneDate!!)
                    }.entries.groupBy {
                        // groupBy keeps first-seen order, so years and days stay newest first. Two
                        // done days in one year give YearTitleData, DayTitleData, nodes,
                        // DayTitleData, nodes.
                        it.key.year
                    }.let {
                        buildList {
                            it.forEach { (year, localDatesAndNodes) ->
                                add(YearTitleData(year))
                                localDatesAndNodes.forEach { (localDate, nodes) ->
                                    add(DayTitleData(localDate))
                                    addAll(nodes)
                                }
                            }
                        }
                    }
                }

                1 -> {
                    // Falls back to FreeOrder when the goal or its sort type is null.
                    val sortFun = DetailTaskSortUtils.getSortFunByTaskSortType(
                        detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder
                    )
                    oldNodes.filter {
                        !it.detailTaskTree.isDone && !it.detailTaskTree.isQuit
                    }.sortedWith { node1, node2 ->
                        sortFun(node1.detailTaskTree, node2.detailTaskTree)
                    }
                }

                else -> {
                    oldNodes.filter {
                        it.detailTaskTree.isQuit
                                && it.detailTaskTree.taskStatus?.quitDate != null
                    }.sortedByDescending {
                        it.detailTaskTree.taskStatus?.quitDate!!
                    }
                }
            }
        }

        // Both sources rebuild the whole list. The sources are observed only while displayDataList
        // has active observers.
        displayDataList.addSource(detailGoal) {
            displayDataList.value = getDisplayDataList()
        }

        displayDataList.addSource(selectedTab) {
            displayDataList.value = getDisplayDataList()
        }
    }
}
