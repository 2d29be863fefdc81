/*
 * Holds the state of a goal-picking dialog: the currently chosen goal id, seeded from
 * InitialValue, and a LiveData list of detailed goals for the signed-in user. Factory builds the
 * ViewModel from creation extras and takes both repositories from the app's Application. Call
 * load() to fill detailGoals asynchronously.
 */
package com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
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

class ChangeGoalViewModel(
    initialValue: InitialValue,
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
) : ViewModel() {
    companion object {
        /**
         * The caller must put an InitialValue into CreationExtras under this key, or the !! in
         * Factory throws a NullPointerException.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}
        val Factory = viewModelFactory {
            initializer {
                // This cast fails if the running application is not
                // com.fenlania.relax.Application.
                val application = this[APPLICATION_KEY] as Application
                ChangeGoalViewModel(
                    this[INITIAL_VALUE_KEY]!!,
                    application.sessionRepository,
                    application.goalRepository,
                )
            }
        }
    }

    data class InitialValue(val initSelectedGoalId: UUID)

    val detailGoals = MutableLiveData<List<DetailGoal>>()

    /**
     * Mutable so the view can record the user's pick; it lives in the ViewModel, so it outlives
     * the view.
     */
    var selectedGoalId: UUID = initialValue.initSelectedGoalId

    fun load() {
        viewModelScope.launch {
            // With no session nothing is emitted and detailGoals keeps its previous value; setting
            // value directly works because viewModelScope runs on the main thread.
            sessionRepository.session?.let { session ->
                detailGoals.value = goalRepository.getDetailGoalsByUserId(session.userId)
            }
        }
    }
}
