/*
 * Hands back the activity's own ViewModelStore on each call, so ViewModels created through it are
 * scoped to that activity.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CreateEditTaskActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
