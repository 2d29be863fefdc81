/*
 * Mirrors each emitted boolean onto the quantity switch's checked state.
 */
package com.fenlania.relax.activity.create_edit_task

internal class QuantitySwitchObserver(private val activity: CreateEditTaskActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.binding.quantitySwitch.setChecked(value)
    }
}
