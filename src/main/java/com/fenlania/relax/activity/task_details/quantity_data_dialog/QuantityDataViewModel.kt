/*
 * Holds the dialog's current pager page and whether it should stay open. reset returns both to
 * page 0 and visible.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QuantityDataViewModel : ViewModel() {
    val page = MutableLiveData(0)
    val visible = MutableLiveData(true)

    fun reset() {
        page.value = 0
        visible.value = true
    }
}
