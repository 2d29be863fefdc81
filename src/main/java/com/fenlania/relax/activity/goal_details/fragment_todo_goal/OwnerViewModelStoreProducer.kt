/*
 * Returns the view model store of the lazily produced owner, creating that owner on the first
 * call.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
