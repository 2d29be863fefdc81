/*
 * Lists the signed-in user's completed goals and lets the screen delete a goal or return it to
 * to-do. load reads the current session and turns the repository's done-goal flow into LiveData.
 * Without a session it returns an empty MutableLiveData that never emits. Both changes run on
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.fenlania.relax.activity.completed_goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import java.util.UUID
import kotlinx.coroutines.launch

class LocalViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
) : ViewModel() {
    companion object {
        val factory = viewModelFactory {
            initializer {
                this[APPLICATION_KEY]!!.let { it as Application }.run {
                    LocalViewModel(
                        sessionRepository,
                        goalRepository
                    )
                }
            }
        }
    }

    /**
     * Each call builds a new LiveData, so callers should observe a single result rather than call
     * this repeatedly.
     */
    fun load (): LiveData<List<DetailGoal>> {
        val session = sessionRepository.getSession()
        return session?.let {
            // asLiveData collects the flow only while the LiveData has active observers.
            goalRepository.getDoneDetailGoalsFlowByUserId(it.userId).asLiveData()
        } ?: MutableLiveData()
    }

    fun deleteGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.deleteById(id)
        }
    }

    /**
     * Runs without waiting and reports no result or error back to the caller.
     */
    fun cancelDoneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.todoGoal(id)
        }
    }
}
