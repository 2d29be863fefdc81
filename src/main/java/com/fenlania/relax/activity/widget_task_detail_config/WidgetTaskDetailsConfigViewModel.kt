package com.fenlania.relax.activity.widget_task_detail_config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import java.util.UUID

class WidgetTaskDetailsConfigViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
) : ViewModel() {

    /**
     * Empty until a task is clicked, so observers receive nothing before a choice is made.
     */
    val selectedTaskId = MutableLiveData<UUID>()

    suspend fun getDetailGoals() : List<DetailGoal>? {
        // With no session the goal repository is never queried and null is returned.
        return sessionRepository.getSession()?.let {
            goalRepository.getTodoDetailGoalsByUserId(it.userId)
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // The cast throws ClassCastException if the running application is not this
                // Application subclass.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                WidgetTaskDetailsConfigViewModel(
                    application.sessionRepository,
                    application.goalRepository
                )
            }
        }
    }
}
