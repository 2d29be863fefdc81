/*
 * Yields the creation extras for ViewModels scoped to the fragment's host activity.
 */
package com.fenlania.relax.activity.task_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Copied lines from [Fragment.activityViewModels]*/
class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A given extrasProducer wins; otherwise the activity defaults apply, so the fragment must be
     * attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
