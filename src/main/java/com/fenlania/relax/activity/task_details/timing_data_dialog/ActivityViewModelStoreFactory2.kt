/*
 * Returns the hosting activity's ViewModelStore, so view models kept there belong to the activity;
 * the fragment must be attached.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory2 (
    val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
