/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached when invoked.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
