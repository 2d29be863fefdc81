/*
 * Forwards each call to the wrapped owner function, so the owner is looked up again every time.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
