/*
 * Holds the state of a goal create/edit form and writes it to the goal repository. Theme colour
 * and date range live in LiveData, and dateSectionVisible is derived from them, while callers pass
 * title and description on each call. A snapshot, prevValue, is taken at construction and again
 * once loadGoalById finds a goal, and hasChanges compares a fresh snapshot against it. updateGoal
 * needs a loaded goal and createGoal needs an active session.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class LocalViewModel(
    initialValue: InitialValue,
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository
) : ViewModel() {

    /**
     * Baseline for hasChanges, compared by data-class equality over all five Value fields.
     */
    private var prevValue: Value

    val goal = MutableLiveData<Goal?>()
    val themeColor = MutableLiveData<Color?>(initialValue.color)
    val dateRange = MutableLiveData<Pair<LocalDate, LocalDate>?>(initialValue.startDate to initialValue.endDate)
    val dateSectionExpanded = MutableLiveData(true)
    val dateSectionVisible = MediatorLiveData<Boolean>()

    init {
        // True only when a range is set and the section is expanded. Collapsing hides the section
        // even with dates chosen, and a null range hides it even when expanded.
        val dateSectionVisibleAggregation = {
            dateRange.value != null && dateSectionExpanded.value == true
        }
        dateSectionVisible.addSource(dateSectionExpanded) {
            dateSectionVisible.value = dateSectionVisibleAggregation()
        }
        dateSectionVisible.addSource(dateRange) {
            dateSectionVisible.value = dateSectionVisibleAggregation()
        }

        // Runs after the LiveData initializers above, so a new form with the initial colour and
        // dates and empty texts reports no changes.
        prevValue = collectData("", "")
    }

    /**
     * Detaches both sources so the mediator stops observing them once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dateSectionVisible.removeSource(dateSectionExpanded)
        dateSectionVisible.removeSource(dateRange)
    }

    data class InitialValue(val color: Color, val startDate: LocalDate, val endDate: LocalDate)

    suspend fun createGoal(id: UUID, title: String, goalDescription: String) {
        /**
         * Without a session the call returns silently and nothing is inserted.
         */
        val userId = sessionRepository.session?.userId ?: return
        val value = collectData(title, goalDescription)

        // A range of at most one day is stored without dates
        val oneDay = value.startDateString != null && value.endDateString != null &&
                DateUtils.getDaysCountBetween(value.startDateString, value.endDateString).let {
                    it <= 1
                }

        goalRepository.insert(
            Goal(
                userId = userId,
                id = id,
                sortOrder = -1,
                title = value.title,
                goalDescription = value.goalDescription,
                themeColor = value.themeColor,
                startDateString = if (oneDay) null else value.startDateString,
                endDateString = if (oneDay) null else value.endDateString
            )
        )
    }

    suspend fun updateGoal(title: String, goalDescription: String) {
        // Returns without writing if loadGoalById has not yet set a goal.
        val _goal = goal.value ?: return
        val value = collectData(title, goalDescription)

        // A range of at most one day keeps the goal's stored dates
        val oneDay = value.startDateString != null && value.endDateString != null &&
                DateUtils.getDaysCountBetween(value.startDateString, value.endDateString).let {
                    it <= 1
                }

        goalRepository.update(
            _goal.copy(
                title = value.title,
                goalDescription = value.goalDescription,
                themeColor = value.themeColor,
                startDateString = if (oneDay) _goal.startDateString else value.startDateString,
                endDateString = if (oneDay) _goal.endDateString else value.endDateString
            )
        )
    }

    fun loadGoalById(id: UUID) = viewModelScope.launch {
        // If the repository returns null, goal becomes null and the colour, range and baseline
        // keep their previous values.
        goal.value = goalRepository.getById(id)
        goal.value?.let { _goal ->
            themeColor.value = _goal.themeColor
            // A range is shown only when both ends are stored. A goal missing either end gets a
            // null range, which also hides the date section.
            dateRange.value =
                if (_goal.startDateString != null && _goal.endDateString != null) _goal.startDateString to _goal.endDateString
                else null
            // Rebases the snapshot so the loaded goal counts as unchanged. Null texts become empty
            // strings, matching what an empty form passes in.
            prevValue = collectData(_goal.title ?: "", _goal.goalDescription ?: "")
        }
    }

    fun hasChanges(title: String, description: String): Boolean {
        val value = collectData(title, description)
        return prevValue != value
    }

    /**
     * Reads the LiveData values at call time, so the result reflects whatever colour and range are
     * set at that moment.
     */
    private fun collectData(title: String, description: String) = Value(
        title,
        description,
        themeColor.value,
        dateRange.value?.first,
        dateRange.value?.second
    )

    data class Value(
        val title: String?,
        val goalDescription: String?,
        val themeColor: Color?,
        val startDateString: LocalDate?,
        val endDateString: LocalDate?
    )

    companion object {
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Casts to the app's own Application class, which supplies both repositories.
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                // INITIAL_VALUE_KEY must be present in the CreationExtras, or the !! throws a
                // NullPointerException.
                LocalViewModel(
                    this[INITIAL_VALUE_KEY]!!,
                    application.sessionRepository,
                    application.goalRepository
                )
            }
        }
    }
}
