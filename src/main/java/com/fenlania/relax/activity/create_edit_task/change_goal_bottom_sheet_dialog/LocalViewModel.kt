/*
 * Backs a bottom sheet for picking a task's goal: the factory builds the view model from the app's
 * repositories plus an InitialValue passed in creation extras, and load() fills detailGoals with
 * the current user's detailed goals. selectedGoalId starts from that initial value and is a plain
 * field that observers are not told about.
 */
package com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import kotlinx.coroutines.launch
import java.util.UUID

class LocalViewModel(
    initialValue: InitialValue,

    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
) : ViewModel() {
    companion object {
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}
        val factory =
            viewModelFactory {
                initializer {
                    val application = this[AndroidViewModelFactory.APPLICATION_KEY] as Application
                    // Throws if the caller did not put an InitialValue under INITIAL_VALUE_KEY
                    // into the creation extras.
                    val initialValue = this[INITIAL_VALUE_KEY]!!
                    LocalViewModel(
                        initialValue,

                        application.sessionRepository,
                        application.goalRepository
                    )
                }
            }
    }

    data class InitialValue(
        val initSelectedGoalId: UUID
    )

    val detailGoals = MutableLiveData<List<DetailGoal>>()
    var selectedGoalId = initialValue.initSelectedGoalId
    fun load() {
        viewModelScope.launch {
            // With no session the coroutine ends quietly and detailGoals is left without a value.
            val session = sessionRepository.getSession() ?: return@launch
            val data = goalRepository.getDetailGoalsByUserId(session.userId)
            // Assigning value directly works because viewModelScope runs on the main thread.
            detailGoals.value = data
        }
    }

}
