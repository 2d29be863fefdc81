/*
 * Keeps the quantity end value in step with its text field, parsing each edit and writing only a
 * changed value into the shared quantity info data.
 */
package com.fenlania.relax.activity.create_edit_task

import android.text.Editable
import android.text.TextWatcher
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy

class EndValueTextWatcher(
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
        // Text that is empty or not a number, such as "abc", counts as 0.0.
        val newValue = text.toString().toDoubleOrNull() ?: 0.0
        // A changed value also forces the complete strategy back to AfterReachDailyGoal, and if
        // the quantity info is null the copy stays null.
        if (loadResult.quantityInfoData.value?.endValue != newValue) {
            loadResult.quantityInfoData.value =
                loadResult.quantityInfoData.value?.copy(
                    endValue = newValue,
                    completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal,
                )
            // The activity is brought into scope for resetDailyGoal, which runs only after the new
            // end value has been stored.
            with(activity) {
                loadResult.resetDailyGoal()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
