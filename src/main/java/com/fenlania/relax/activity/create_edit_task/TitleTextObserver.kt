/*
 * Copies each emitted title into the title input, replacing its text.
 */
package com.fenlania.relax.activity.create_edit_task

internal class TitleTextObserver(private val activity: CreateEditTaskActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        activity.binding.titleInput.setText(title)
    }
}
