package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.lifecycle.ViewModelProvider

private val TodoGoalViewModelFactory: () -> ViewModelProvider.Factory = {
    TodoGoalViewModel.factory
}
