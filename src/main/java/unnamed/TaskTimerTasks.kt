package unnamed

import android.content.Context
import android.graphics.Color
import com.fenlania.relax.R

/** The task timer widget's task rows from the render input's goals (TaskTimerWidgetHelper.refreshWidgets). */
object TaskMapping {
    /** Every task of every goal, each task before its subtasks, as [mapper] makes its row. */
    @Suppress("UNCHECKED_CAST")
    fun mapTasks(goals: List<*>, mapper: ContextMapper): ArrayList<TimerTaskInfo> {
        val rows = ArrayList<TimerTaskInfo>()
        for (goal in goals as List<GoalDetail>) {
            for (root in goal.rootTasks as List<DetailTaskTree>) {
                rows.add(mapper.map(goal, root))
                for (child in root.descendants()) {
                    rows.add(mapper.map(goal, child))
                }
            }
        }
        return rows
    }
}

/**
 * Makes one task's row: its title (the unnamed string when empty), its goal's colour and its
 * owner. Kind 20 maps the to-do goals, 21 all goals.
 */
class ContextMapper(private val context: Context, @JvmField val kind: Int) {
    fun map(goal: GoalDetail, tree: DetailTaskTree): TimerTaskInfo {
        val task = tree.task
        var title = task.title
        if (title == null || title.length == 0) {
            title = context.resources.getString(R.string.unnamed)
        }
        val color = goal.goal.themeColor?.argb ?: TaskColors.FALLBACK
        return TimerTaskInfo(task.id, title, null, color, task.userId)
    }
}

object TaskColors {
    /** The colour of a timer task without a goal colour, as the timer screen draws its title. */
    @JvmField
    val FALLBACK: Int = Color.rgb(108, 140, 255)

    /** A task loaded on its own: its node does not carry its goal, so it takes the fallback colour. */
    fun colorOf(@Suppress("UNUSED_PARAMETER") tree: DetailTaskTree): Int = FALLBACK
}
