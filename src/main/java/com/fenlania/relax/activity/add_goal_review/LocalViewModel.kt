/*
 * Backs a screen that edits a goal's review, made of an emoji and words. load fetches the goal by
 * id and publishes it through loadResult, whose prevValue snapshots the stored review. hasChanges
 * compares the edited inputs against that snapshot. updateGoalReview writes through the status
 * repository and must be called from a coroutine. The factory builds the view model from
 * repositories held by the Application.
 */
package com.fenlania.relax.activity.add_goal_review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.GoalStatusRepository
import java.util.UUID
import kotlinx.coroutines.launch

class LocalViewModel(
    private val goalRepository: GoalRepository,
    private val goalStatusRepository: GoalStatusRepository
) : ViewModel() {
    companion object {
        val factory = viewModelFactory {
            initializer {
                // The creation extras must carry APPLICATION_KEY, or the !! throws; that
                // application must also be this app's Application, or the cast throws.
                this[APPLICATION_KEY]!!.let { it as Application }.run {
                    LocalViewModel(
                        goalRepository,
                        goalStatusRepository
                    )
                }
            }
        }
    }

    data class Value(
        val reviewEmoji: String?,
        val reviewWords: String?
    )

    class LoadResult(
        val detailGoal: DetailGoal
    ) {
        /**
         * Computed once, when the LoadResult is built; both fields are null when the goal has no
         * status.
         */
        val prevValue = with(detailGoal) {
            Value(
                reviewEmoji = goalStatus?.doneReviewEmoji,
                reviewWords = goalStatus?.doneReviewWords
            )
        }
    }

    val loadResult = MutableLiveData<LoadResult>()

    fun load(goalId: UUID) {
        viewModelScope.launch {
            // When no goal matches the id, loadResult keeps its previous value, or stays empty.
            goalRepository.getDetailGoalById(goalId)?.let {
                loadResult.value = LoadResult(it)
            }
        }
    }

    fun hasChanges(
        reviewEmoji: String?,
        reviewWords: String?,
    ): Boolean {
        val newValue = Value(
            reviewEmoji = reviewEmoji,
            reviewWords = reviewWords
        )
        // Value is a data class, so != compares fields: stored ("🙂", null) against input ("🙂", "")
        // counts as a change. Before load has published, this returns false.
        return loadResult.value?.let { it.prevValue != newValue } ?: false
    }

    suspend fun updateGoalReview(
        goalId: UUID?,
        reviewEmoji: String?,
        reviewWords: String?,
    ) {
        goalStatusRepository.updateGoalReview(
            goalId,
            reviewEmoji,
            reviewWords,
        )
    }
}
