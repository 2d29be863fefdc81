/*
 * Provides a comparator lambda for DetailGoal lists. Unfinished goals come before done ones,
 * unpaused before paused, then higher orderID first, then newer createdAt first.
 */
package com.fenlania.relax.utils

import com.fenlania.relax.data.db.relation_entity.DetailGoal

object DetailGoalSortUtils {

    /**
     * 从列表头到列表尾
     *
     * 未完成 -> 已完成
     *
     * 未暂停 -> 已暂停
     *
     * 大的目标顺序ID -> 小的目标顺序ID
     *
     * 大的目标创建时间 -> 小的目标创建时间
     */
    val sortAllGoals: (DetailGoal, DetailGoal) -> Int = { a, b ->
        when {
            a.isDone != b.isDone -> { // 如果isDone不同，未完成的排在前面(a排在b前面返回-1)
                if (!a.isDone) -1 else 1
            }

            a.isPaused != b.isPaused -> { // 如果isPaused不同，未暂停的排在前面(a排在b前面返回-1)
                if (!a.isPaused) -1 else 1
            }

            a.goal.orderID != b.goal.orderID -> { // 按orderID降序排列
                // The arguments are swapped for descending order: orderIDs 5 and 2 give
                // 2.compareTo(5), a negative result, so 5 sorts first.
                b.goal.orderID.compareTo(a.goal.orderID) // 降序
            }

            else -> { // 按创建时间降序排列
                b.goal.createdAt.compareTo(a.goal.createdAt)
            }
        }
    }

}
