package com.fenlania.relax.activity.completed_goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository

import kotlinx.coroutines.launch

import java.util.UUID

class CompletedGoalsViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
) : ViewModel() {
    fun load(): LiveData<List<DetailGoal>> {
        // With no session this returns a bare MutableLiveData that never emits, so the list stays
        // empty. Each call wraps the flow in a new LiveData.
        return sessionRepository.session?.let {
            goalRepository.getDoneDetailGoalsFlowByUserId(it.userId)
                .asLiveData()
        } ?: MutableLiveData()
    }

    fun deleteGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.deleteById(id)
        }
    }

    // Moves a done goal back to the todo state
    fun cancelDoneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.todoGoal(id)
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // The cast throws if the application is not this app's Application class.
                val relaxApplication =
                    get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as Application
                CompletedGoalsViewModel(
                    relaxApplication.sessionRepository,
                    relaxApplication.goalRepository
                )
            }
        }
    }
}
