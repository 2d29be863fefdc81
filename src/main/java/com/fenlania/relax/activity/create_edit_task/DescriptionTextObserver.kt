/*
 * Copies each emitted description string into the description input, replacing its text.
 */
package com.fenlania.relax.activity.create_edit_task

internal class DescriptionTextObserver(private val activity: CreateEditTaskActivity) : (String) -> Unit {
    override fun invoke(description: String) {
        activity.binding.descriptionInput.setText(description)
    }
}
