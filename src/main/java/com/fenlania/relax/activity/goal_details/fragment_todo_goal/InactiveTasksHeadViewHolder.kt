/*
 * Renders the header row above the inactive tasks list: a done tab, a quit tab and a fold toggle.
 * Clicks go to the EventHandler given at construction, and nothing changes on screen until bind is
 * called again with a new InactiveTasksHeadData. The highlighted tab and the fold arrow therefore
 * follow only the data passed in.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityGoalDetailsInactiveTasksHeadBinding
import com.fenlania.relax.utils.AttributeUtils

/**
 * The ViewHolder for the head of the inactive tasks list in a [androidx.recyclerview.widget.RecyclerView].
 */
class InactiveTasksHeadViewHolder(
        private val itemBinding: ActivityGoalDetailsInactiveTasksHeadBinding,
        private val eventHandler: EventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    // The Context of the item's root view.
    private val context: Context = itemBinding.root.context

    /**
     * Listeners are attached once here rather than in bind, so a reused holder keeps them across
     * every bind.
     */
    init {
        itemBinding.done.setOnClickListener { eventHandler.onTabChange(0) }
        itemBinding.quit.setOnClickListener { eventHandler.onTabChange(1) }
        itemBinding.fold.setOnClickListener { eventHandler.onFoldStatusChange() }
    }

    /**
     * Binds the [data] representing the head of the inactive tasks list to the [itemBinding].
     */
    fun bind(data: InactiveTasksHeadData) {
        with(itemBinding) {
            val doneTasksCount = data.doneTasksCount
            val quitTasksCount = data.quitTasksCount
            val selectedTab = data.selectedTab

            // A tab with a zero count is hidden. For example, doneTasksCount 0 hides the done
            // button even when selectedTab is 0.
            done.visibility = if (doneTasksCount > 0) View.VISIBLE else View.GONE
            quit.visibility = if (quitTasksCount > 0) View.VISIBLE else View.GONE
            done.text = root.resources.getString(R.string.done_x, doneTasksCount)
            quit.text = root.resources.getString(R.string.quit_x, quitTasksCount)

            // Any selectedTab other than 0 highlights quit, so a value of 2 is drawn the same as
            // 1.
            if (selectedTab == 0) {
                done.background = AppCompatResources.getDrawable(context, R.drawable.switch_button_active_background)
                done.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.switchButtonActiveColor))
                quit.background = AppCompatResources.getDrawable(context, R.drawable.switch_button_inactive_background)
                quit.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.switchButtonInactiveColor))
            } else {
                quit.background = AppCompatResources.getDrawable(context, R.drawable.switch_button_active_background)
                quit.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.switchButtonActiveColor))
                done.background = AppCompatResources.getDrawable(context, R.drawable.switch_button_inactive_background)
                done.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.switchButtonInactiveColor))
            }

            // The fold icon is turned 180 degrees while the tabs are folded and back to 0
            // otherwise.
            fold.rotation = if (data.tabFolded) 180f else 0f
        }
    }

    /**
     * onTabChange receives 0 for the done tab and 1 for the quit tab.
     */
    interface EventHandler {
        fun onTabChange(position: Int)
        fun onFoldStatusChange()
    }
}
