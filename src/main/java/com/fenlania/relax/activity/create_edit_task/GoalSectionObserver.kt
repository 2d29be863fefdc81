/*
 * Shows the selected goal in the goal section: its title in the head, its theme colour on the
 * section bar, and the sync-goal-date option only when the goal has both dates.
 */
package com.fenlania.relax.activity.create_edit_task

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

internal class GoalSectionObserver(private val activity: CreateEditTaskActivity) :
    Function1<Goal?, Unit> {
    override fun invoke(goal: Goal?) {
        with(activity) {
            // A null goal throws at !!, before any view changes.
            binding.goalSectionHeadContent.text =
                StringUtils.getTitleText(
                    resources,
                    goal!!.title,
                )

            // The bar background is cast to GradientDrawable, so the layout must give it one or
            // the cast throws.
            UiUtils.setDrawableColor(
                binding.goalSectionBar.background as GradientDrawable,
                goal.themeColor,
            )

            // If either date string is null, the sync option is hidden.
            binding.syncGoalDateContainer.isVisible =
                goal.startDateString != null && goal.endDateString != null
        }
    }
}
