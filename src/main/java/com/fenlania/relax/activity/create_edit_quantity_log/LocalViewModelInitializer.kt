/*
 * Builds LocalViewModel from CreationExtras. It takes the database and repositories from the app's
 * Application and the starting date from INITIAL_VALUE_KEY.
 */
package com.fenlania.relax.activity.create_edit_quantity_log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.fenlania.relax.Application

internal object LocalViewModelInitializer : (CreationExtras) -> LocalViewModel {
    override fun invoke(extras: CreationExtras): LocalViewModel {
        // The cast throws if the application extra is not this app's Application class.
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        return LocalViewModel(
            initialValue = extras[LocalViewModel.INITIAL_VALUE_KEY]!!,
            dataBase = application.database,
            taskRepository = application.taskRepository,
            taskQuantityLogRepository = application.taskQuantityLogRepository,
        )
    }
}
