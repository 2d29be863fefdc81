/*
 * Holds state for a task-detail configuration screen and loads the current user's to-do detail
 * goals. The factory builds it from the Application's session and goal repositories, and
 * getDetailGoals must be called from a coroutine.
 */
package com.fenlania.relax.activity.widget_task_detail_config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository

import java.util.UUID

class LocalViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
): ViewModel() {
    /**
     * Starts with no value until a task id is set.
     */
    val selectedTaskId = MutableLiveData<UUID>()

    companion object {
        val factory = viewModelFactory {
            initializer {
                // The cast throws ClassCastException if the running Application is not this app's
                // Application class.
                val application = (this[APPLICATION_KEY] as Application)
                LocalViewModel(
                    application.sessionRepository,
                    application.goalRepository
                )
            }
        }
    }

    suspend fun getDetailGoals(): List<DetailGoal>? {
        // Without a session there is no user id to query, so null marks that case, distinct from
        // an empty goal list.
        val session = sessionRepository.getSession() ?: return null

        return goalRepository.getTodoDetailGoalsByUserId(session.userId)
    }
}
