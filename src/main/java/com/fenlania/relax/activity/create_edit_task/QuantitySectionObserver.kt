/*
 * Shows the quantity section body for true and hides it with GONE for false. Only the true case
 * also calls showSubtaskAssociatedPopup.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View

internal class QuantitySectionObserver(private val activity: CreateEditTaskActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.binding.quantitySectionBody.visibility =
            if (value) View.VISIBLE else View.GONE
        if (value) {
            activity.showSubtaskAssociatedPopup()
        }
    }
}
