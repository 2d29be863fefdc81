/*
 * Header row above inactive tasks with two switch buttons, done and skipped, plus a fold toggle.
 * Clicks are forwarded through EventHandler as tab indexes, and bind restyles the buttons from the
 * payload. The holder never changes its own state on click; it shows the new look only when the
 * adapter rebinds it with new data.
 */
package com.fenlania.relax.activity.main.tasks.week_task_list

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding
import com.fenlania.relax.utils.AttributeUtils
import unnamed.ItemPayload as InactiveTasksHeadData

class InactiveTasksHeadViewHolder(
    private val itemBinding: ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding,
    private val eventHandler: EventHandler
) : ViewHolder(itemBinding.root) {
    /**
     * Receives tab 0 for done, tab 1 for skipped, and a request to flip folding.
     */
    interface EventHandler {
        fun onTabChange(position: Int)
        fun onFoldStatusChange()
    }

    private val context = itemBinding.root.context

    /**
     * Listeners are set once per holder, not per bind, because they read nothing from the bound
     * data.
     */
    init {
        itemBinding.done.setOnClickListener {
            eventHandler.onTabChange(0)
        }
        itemBinding.skipped.setOnClickListener {
            eventHandler.onTabChange(1)
        }
        itemBinding.fold.setOnClickListener {
            eventHandler.onFoldStatusChange()
        }
    }

    /**
     * A button with a count of 0 is hidden (GONE), and its label embeds the count through a format
     * string. selectedTab 0 highlights done; any other value highlights skipped.
     */
    fun bind(
        data: InactiveTasksHeadData
    ) {
        itemBinding.done.visibility = if (data.doneTasksCount > 0) View.VISIBLE else View.GONE
        itemBinding.skipped.visibility =
            if (data.skippedTasksCount > 0) View.VISIBLE else View.GONE
        itemBinding.done.text =
            itemBinding.root.resources.getString(R.string.done_x, data.doneTasksCount)
        itemBinding.skipped.text =
            itemBinding.root.resources.getString(R.string.skipped_x, data.skippedTasksCount)
        // Each branch sets the background and text colour of both buttons, so a recycled holder
        // carries no styling from its previous bind.
        if (data.selectedTab == 0) {
            itemBinding.done.background = AppCompatResources.getDrawable(
                context, R.drawable.switch_button_active_background
            )
            itemBinding.done.setTextColor(
                AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.switchButtonActiveColor
                )
            )
            itemBinding.skipped.background = AppCompatResources.getDrawable(
                context, R.drawable.switch_button_inactive_background
            )
            itemBinding.skipped.setTextColor(
                AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.switchButtonInactiveColor
                )
            )
        } else {
            itemBinding.skipped.background = AppCompatResources.getDrawable(
                context, R.drawable.switch_button_active_background
            )
            itemBinding.skipped.setTextColor(
                AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.switchButtonActiveColor
                )
            )
            itemBinding.done.background = AppCompatResources.getDrawable(
                context, R.drawable.switch_button_inactive_background
            )
            itemBinding.done.setTextColor(
                AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.switchButtonInactiveColor
                )
            )
        }

        // Folded turns the arrow to 180 degrees; unfolded resets it to 0.
        itemBinding.fold.rotation = if (data.tabFolded) 180f else 0f
    }
}
