/*
 * Binds one DetailGoal into a list row: the goal's title, and under it one inflated child row per
 * task tree node. Each child row shows the task title and a bar tinted with the goal's theme
 * colour. Tapping a task row reports that task's id to the EventHandler supplied by the adapter.
 */
package com.fenlania.relax.activity.widget_task_detail_config

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityWidgetTaskDetailConfigGoalItemBinding
import com.fenlania.relax.databinding.ActivityWidgetTaskDetailConfigTaskItemBinding
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import java.util.UUID

class GoalItemViewHolder(
    private val itemBinding: ActivityWidgetTaskDetailConfigGoalItemBinding,
    private val eventHandler: EventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(detailGoal: DetailGoal) {
        itemBinding.goalTitle.text =
            StringUtils.getTitleText(itemBinding.root.resources, detailGoal.goal.title)
        // Holders are recycled, so the previous goal's task views are cleared first. Without this,
        // task rows would pile up across binds.
        itemBinding.taskList.removeAllViews()
        for (detailTaskTreeNode in detailGoal.detailTaskTreeNodes) {
            ActivityWidgetTaskDetailConfigTaskItemBinding.inflate(
                LayoutInflater.from(itemBinding.root.context),
                itemBinding.taskList,
                false
            ).apply {
                taskTitle.text =
                    StringUtils.getTitleText(itemBinding.root.resources, detailTaskTreeNode.task.title)
                // The cast throws ClassCastException if the layout gives the bar any background
                // other than a GradientDrawable.
                val barDrawable = bar.background as GradientDrawable
                UiUtils.setDrawableColor(barDrawable, detailGoal.goal.themeColor)
                root.setOnClickListener {
                    eventHandler.onTaskClick(detailTaskTreeNode.task.id)
                }
                itemBinding.taskList.addView(root)
            }
        }
    }

    interface EventHandler {
        fun onTaskClick(taskId: UUID)
    }
}
