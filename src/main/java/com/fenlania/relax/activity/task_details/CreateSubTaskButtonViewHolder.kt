/*
 * Shows the add-subtask row of a RecyclerView: its click listener is set once at construction and
 * calls the given callback, while bind restyles the row from AddSubTaskButtonData on every rebind.
 */
package com.fenlania.relax.activity.task_details

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityTaskDetailsAddSubTaskButtonBinding

class CreateSubTaskButtonViewHolder(
    private val itemBinding: ActivityTaskDetailsAddSubTaskButtonBinding,
    private val onAddSubTaskButtonClick: () -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {
    private val context: Context = itemBinding.root.context

    init {
        itemBinding.root.setOnClickListener { onAddSubTaskButtonClick() }
    }

    fun bind(data: AddSubTaskButtonData) {
        itemBinding.apply {
            // The pro badge appears only for users who are not pro.
            proIcon.visibility = if (data.isPro) View.GONE else View.VISIBLE
            // Lone item: full card background; otherwise the top variant.
            root.background =
                AppCompatResources.getDrawable(
                    context,
                    if (data.isSingleItem) R.drawable.task_details_card_background
                    else R.drawable.task_details_card_background_top,
                )
        }
    }
}
