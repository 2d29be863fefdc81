/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call; the fragment must
 * be attached, since requireActivity throws otherwise.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory2 (
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
