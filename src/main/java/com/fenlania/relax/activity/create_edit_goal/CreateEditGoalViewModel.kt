/*
 * Holds the editable state for creating or editing a goal and writes it to the goal repository.
 * The screen observes themeColor and dateInfo, seeded from InitialValue or from a loaded goal,
 * while title and description are passed in by the caller. collectData snapshots the current state
 * into a Value, and prevValue keeps the snapshot taken at construction or load so that hasChanges
 * can compare against it. createGoal inserts a new Goal for the session user, and updateGoal
 * copies the loaded goal; each handles short date ranges specially.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class CreateEditGoalViewModel(
    initialValue: InitialValue,
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {
    companion object {
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                CreateEditGoalViewModel(
                    this[INITIAL_VALUE_KEY]!!,
                    application.sessionRepository,
                    application.goalRepository,
                    application.subscriptionRepository
                )
            }
        }
    }

    data class InitialValue(
        val color: Color,
        val startDate: LocalDate,
        val endDate: LocalDate,
    )

    val currentPlan = subscriptionRepository.getCurrentPlan()

    /**
     * Stays null until loadGoalById finds a goal, and updateGoal does nothing while it is null.
     */
    val goal = MutableLiveData<Goal?>()

    val themeColor = MutableLiveData<Color?>(initialValue.color)
    val dateInfo = MutableLiveData<DateInfo?>(
        DateInfo(
            true,
            initialValue.startDate,
            initialValue.endDate
        )
    )

    private var prevValue: Value

    init {
        // Kotlin runs initializers in declaration order, so themeColor and dateInfo already hold
        // the initial values here; the baseline title and description are empty strings.
        prevValue = collectData("", "")
    }

    /**
     * Compared by data-class equality in hasChanges; the date fields hold LocalDate values despite
     * their names.
     */
    data class Value(
        val title: String?,
        val goalDescription: String?,
        val themeColor: Color?,
        val startDateString: LocalDate?,
        val endDateString: LocalDate?,
    )

    suspend fun createGoal(id: UUID, title: String, goalDescription: String) {
        /**
         * Without a session or user id nothing is inserted.
         */
        val userId = sessionRepository.getSession()?.userId ?: return
        val value = collectData(title, goalDescription)
        // Ranges of at most one day are stored without dates
        val isV2Goal = if (value.startDateString != null && value.endDateString != null) {
            DateUtils.getDaysCountBetween(
                value.startDateString,
                value.endDateString
            ) <= 1
        } else {
            // Missing dates mean dateInfo was null or disabled, so the stored dates are null
            // anyway.
            false
        }
        goalRepository.insert(
            Goal(
                userId = userId,
                goalId = id,
                order = -1,
                title = value.title,
                goalDescription = value.goalDescription,
                themeColor = value.themeColor,
                startDateString = if (isV2Goal) null else value.startDateString,
                endDateString = if (isV2Goal) null else value.endDateString,
            )
        )
    }

    suspend fun updateGoal(title: String, goalDescription: String) {
        val _goal = goal.value ?: return
        val value = collectData(title, goalDescription)
        // Ranges of at most one day keep the goal's existing dates
        val isV2Goal = if (value.startDateString != null && value.endDateString != null) {
            DateUtils.getDaysCountBetween(
                value.startDateString,
                value.endDateString
            ) <= 1
        } else {
            false
        }
        goalRepository.update(
            _goal
                .copy(
                    title = value.title,
                    goalDescription = value.goalDescription,
                    themeColor = value.themeColor,
                    startDateString = if (isV2Goal) _goal.startDateString else value.startDateString,
                    endDateString = if (isV2Goal) _goal.endDateString else value.endDateString
                )
        )
    }

    /**
     * Runs in viewModelScope and returns its Job; a missing goal only clears goal, leaving color,
     * dates and baseline as they were.
     */
    fun loadGoalById(id: UUID) = viewModelScope.launch {
        val goal = goalRepository.getById(id)
        this@CreateEditGoalViewModel.goal.value = goal
        if (goal != null) {
            this@CreateEditGoalViewModel.themeColor.value = goal.themeColor
            if (goal.startDateString != null && goal.endDateString != null) {
                this@CreateEditGoalViewModel.dateInfo.value =
                    DateInfo(true, goal.startDateString, goal.endDateString)
            } else {
                this@CreateEditGoalViewModel.dateInfo.value = null
            }
            // Taken after themeColor and dateInfo are set, so the baseline matches the loaded
            // goal; a null title or description counts as an empty string.
            prevValue = collectData(goal.title ?: "", goal.goalDescription ?: "")
        }
    }

    fun loadGoalBasicInfoToCreate(title: String, themeColor: Color, dateInfo: DateInfo) {
        this.themeColor.value = themeColor
        this.dateInfo.value = dateInfo
        // The baseline uses the given title with an empty description, so typing any description
        // makes hasChanges true.
        prevValue = collectData(title, "")
    }

    private fun collectData(title: String, description: String): Value {
        val themeColor = this.themeColor.value
        // Dates are reported only when dateInfo is non-null and enabled; otherwise both are null,
        // so turning the dates off counts as a change against a dated baseline.
        val startDateString = if (this.dateInfo.value?.enabled ?: false) {
            this.dateInfo.value?.startDate
        } else {
            null
        }
        val endDateString = if (dateInfo.value?.enabled ?: false) {
            this.dateInfo.value?.endDate
        } else {
            null
        }
        return Value(title, description, themeColor, startDateString, endDateString)
    }


    fun hasChanges(title: String, description: String): Boolean {
        val value = collectData(title, description)
        // For example, after loading a goal titled Run with no description, hasChanges("Run", "")
        // is false until the color or dates change.
        return prevValue != value
    }
}
