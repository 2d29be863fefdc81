/*
 * Checks the notification switch only for true; both false and null leave it unchecked.
 */
package com.fenlania.relax.activity.create_edit_task

internal class NotificationSwitchObserver(private val activity: CreateEditTaskActivity) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        activity.binding
            .notificationSwitch.setChecked(value == true)
    }
}
