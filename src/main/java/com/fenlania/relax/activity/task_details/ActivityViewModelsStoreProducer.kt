/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it live with that
 * activity.
 */
package com.fenlania.relax.activity.task_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Copied lines from [Fragment.activityViewModels]*/
class ActivityViewModelsStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Requires an attached fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
