/*
 * Drives a screen that edits a goal's review. load fetches the goal's details on the view model's
 * coroutine scope and publishes them through loadResult. hasChanges compares the edited emoji and
 * words against the review held at load time. updateGoalReview writes the review through the
 * status repository. hasChanges depends on load having finished, and it reports no changes while
 * loadResult is empty.
 */
package com.fenlania.relax.activity.add_goal_review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.GoalStatusRepository
import kotlinx.coroutines.launch
import java.util.UUID

class AddGoalReviewViewModel (private val goalRepository: GoalRepository, private val goalStatusRepository: GoalStatusRepository): ViewModel() {
    data class Value(
        val reviewEmoji: String?,
        val reviewWords: String?,
    )

    class LoadResult(
        val detailGoal: DetailGoal,
    ) {
        /**
         * Both fields are null when the goal has no status, so any non-null edit then counts as a
         * change.
         */
        val prevValue = Value(detailGoal.goalStatus?.doneReviewEmoji, detailGoal.goalStatus?.doneReviewWords)
    }

    val loadResult = MutableLiveData<LoadResult>()

    fun load(goalId: UUID) {
        viewModelScope.launch {
            // An unknown id leaves loadResult unset, so hasChanges keeps returning false.
            val detailGoal = goalRepository.getDetailGoalById(goalId) ?: return@launch
            loadResult.value = LoadResult(detailGoal)
        }
    }

    fun hasChanges(reviewEmoji: String?, reviewWords: String?): Boolean {
        val prevValue = loadResult.value ?: return false
        val value1 = prevValue.prevValue
        val value2 = Value(reviewEmoji, reviewWords)
        // Data-class equality checks both fields, so changing only the words still counts as a
        // change.
        return value1 != value2
    }

    /**
     * Being suspend, this must be called from the caller's coroutine, and it leaves loadResult as
     * it was.
     */
    suspend fun updateGoalReview(goalId: UUID, reviewEmoji: String?, reviewWords: String?) {
        goalStatusRepository.updateGoalReview(goalId, reviewEmoji, reviewWords)
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer(AddGoalReviewViewModelInitializer)
        }

        @get:JvmName("factoryOf")
        val factory: ViewModelProvider.Factory get() = Factory
    }
}
