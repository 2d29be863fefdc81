/*
 * Creates the review view model from the creation extras, handing it the goal and goal-status
 * repositories held by the app's Application subclass.
 */
package com.fenlania.relax.activity.add_goal_review

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenlania.relax.Application

object AddGoalReviewViewModelInitializer: (CreationExtras) -> AddGoalReviewViewModel {
    override fun invoke(extras: CreationExtras): AddGoalReviewViewModel {
        // Requires the application extra to be this app's Application class, or the cast throws.
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        return AddGoalReviewViewModel(
            application.goalRepository,
            application.goalStatusRepository,
        )
    }
}
