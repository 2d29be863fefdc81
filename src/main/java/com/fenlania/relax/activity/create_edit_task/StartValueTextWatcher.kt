/*
 * Keeps the quantity start value in step with its text field, copying only a changed value into
 * the shared quantity info data.
 */
package com.fenlania.relax.activity.create_edit_task

import android.text.Editable
import android.text.TextWatcher
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy

class StartValueTextWatcher(
    private val loadResult: LoadResult,
    private val activity: CreateEditTaskActivity,
) : TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Input such as "" or "1.2.3" fails to parse and is stored as 0.0.
        val newValue = text.toString().toDoubleOrNull() ?: 0.0
        // Each change also sets the complete strategy to AfterReachDailyGoal, and a null quantity
        // info stays null after the copy.
        if (loadResult.quantityInfoData.value?.startValue != newValue) {
            loadResult.quantityInfoData.value =
                loadResult.quantityInfoData.value?.copy(
                    startValue = newValue,
                    completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal,
                )
            // The daily goal is reset through the activity's scope, and only after the new start
            // value is stored.
            with(activity) {
                loadResult.resetDailyGoal()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
