/*
 * Supplies creation extras for a view model scoped to the host activity, using the caller's extras
 * first and otherwise the activity's defaults.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
