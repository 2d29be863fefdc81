/*
 * Supplies the host activity's default ViewModel factory as a function object.
 */
package com.fenlania.relax.activity.task_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Copied lines from [Fragment.activityViewModels]*/
class ActivityViewModelsFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Throws from requireActivity when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
