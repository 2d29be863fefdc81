/*
 * Sets the date section head's icons, with the date icon always on the left and a loop icon on the
 * right only when the flag is true.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.appcompat.content.res.AppCompatResources
import com.fenlania.relax.R

internal class DateIconObserver(private val activity: CreateEditTaskActivity) : Function1<Boolean?, Unit> {
    override fun invoke(isLoop: Boolean?) {
        with(activity) {
            binding.dateSectionHeadContent.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, R.drawable.ic_date),
                null,
                if (isLoop!!) {
                    AppCompatResources.getDrawable(this, R.drawable.ic_task_loop)
                } else {
                    null
                },
                null,
            )
        }
    }
}
