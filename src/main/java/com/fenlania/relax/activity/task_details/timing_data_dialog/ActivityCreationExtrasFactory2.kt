/*
 * Supplies CreationExtras for a view model: the given producer's result when one is set, else the
 * hosting activity's defaults.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFactory2 (
    private val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws unless the fragment is attached, so invoke only then.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
