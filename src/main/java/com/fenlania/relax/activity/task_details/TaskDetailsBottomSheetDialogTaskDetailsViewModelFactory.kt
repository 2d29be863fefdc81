/*
 * Singleton function object that always returns TaskDetailsViewModel.Factory as the ViewModel
 * factory.
 */
package com.fenlania.relax.activity.task_details

import androidx.lifecycle.ViewModelProvider

object TaskDetailsBottomSheetDialogTaskDetailsViewModelFactory :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = TaskDetailsViewModel.Factory
}
