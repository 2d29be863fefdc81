/*
 * Returns the host activity's view model store, so view models resolved with it live in the
 * activity's store.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
