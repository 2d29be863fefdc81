/*
 * Draws the header row's button and forwards clicks on it to an EventHandler. The click listener
 * is attached once at construction, while bind only swaps the button's trailing icon to match the
 * fold state.
 */
package com.fenlania.relax.activity.main.goals

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsInactiveGoalsHeadBinding

class InactiveGoalsHeadViewHolder(
    private val itemBinding: ActivityMainFragmentGoalsInactiveGoalsHeadBinding,
    private val eventHandler: EventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {
    private val context: Context = itemBinding.root.context

    init {
        // Set in init instead of bind, so rebinding never stacks up listeners; the handler
        // receives no position or data.
        itemBinding.button.setOnClickListener {
            eventHandler.onFoldStatusChange()
        }
    }

    fun bind(data: InactiveGoalsHeadData) {
        // Only the end drawable is set, at its intrinsic size. A folded tab shows the unfold icon,
        // and an unfolded tab shows the fold icon.
        itemBinding.button.setCompoundDrawablesWithIntrinsicBounds(null, null,
            AppCompatResources.getDrawable(context,
                if (data.tabFolded) R.drawable.ic_goals_unfold
                else R.drawable.ic_goals_fold,
            ),null)
    }

    interface EventHandler {
        fun onFoldStatusChange()
    }
}
