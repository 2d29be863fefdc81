/*
 * Creates TaskDetailsViewModel from the running Application, handing it the Room database and the
 * task, action-log, quantity-log and subscription repositories.
 */
package com.fenlania.relax.activity.task_details

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.RoomDatabase
import com.fenlania.relax.Application

internal val TaskDetailsViewModelFactoryInitializer =  viewModelFactory {
    initializer {
        // The cast fails if the creation extras have no application, or one of another class.
        val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        TaskDetailsViewModel(
            database = application.database as RoomDatabase,
            taskRepository = application.taskRepository,
            taskActionLogRepository = application.taskActionLogRepository,
            taskQuantityLogRepository = application.taskQuantityLogRepository,
            subscriptionRepository = application.subscriptionRepository
        )
    }
}
