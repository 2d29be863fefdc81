/*
 * Exposes CreateEditTaskViewModel.factory as a no-argument function that returns a
 * ViewModelProvider.Factory when invoked.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.lifecycle.ViewModelProvider

object CreateEditTaskViewModelFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return CreateEditTaskViewModel.factory
    }
}
