/*
 * Holds the onboarding flow's UI state as LiveData: a step counter starting at 1 and three lists
 * of selectable options for role, reason and source. Screens in the flow read `uiState` and call
 * `gotoNextStep`, `gotoPreviousStep` and `toggleOptionSelection`. Each of these replaces the whole
 * state with a copy rather than changing it in place. Role and source are single-choice and reason
 * is multi-choice. Going back clears the selections of the step being left and of every later
 * step.
 */
package com.fenlania.relax.activity.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.model.ConfigsRepository

class OnboardingViewModel(private val configsRepository: ConfigsRepository) : ViewModel() {

    companion object {

        /**
         * Built with the application's `configsRepository`, so the `Application` registered in the
         * manifest must be `com.fenlania.relax.Application` or the cast throws.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                OnboardingViewModel(application.configsRepository)
            }
        }
    }

    /**
     * Only this class writes the state; callers see the read-only `uiState`. It is never null
     * after `init`.
     */
    private val _uiState: MutableLiveData<OnboardingUiState>
    val uiState: LiveData<OnboardingUiState>
        get() = _uiState


    init {
        val roles = listOf(
            SelectionOption(
                id = "student",
                title = "学生党"
            ),
            SelectionOption(
                id = "worker",
                title = "工作党"
            ),
            SelectionOption(
                id = "freelancer",
                title = "自由职业者"
            ),
            SelectionOption(
                id = "homemaker",
                title = "家庭主理人"
            ),
            SelectionOption(
                id = "other",
                title = "其他"
            ),
        )
        val reasons = listOf(
            SelectionOption(
                id = "study",
                title = "📖 学习备考（考研、考试、考证等）"
            ),
            SelectionOption(
                id = "work",
                title = "💼 工作（项目管理、效率提升、求职/升职准备等）"
            ),
            SelectionOption(
                id = "habit",
                title = "🏃 健康习惯（运动、饮食、作息调整等）"
            ),
            SelectionOption(
                id = "growth",
                title = "🌱 自我成长（阅读、写作、兴趣爱好、技能提升等）"
            ),
            SelectionOption(
                id = "other",
                title = "其他"
            ),
        )
        // Kept mutable so it can be shuffled. The "other" entry is appended after the shuffle, so
        // it always stays last.
        val sources = mutableListOf(
            SelectionOption(
                id = "app_store",
                title = "应用商店"
            ),
            SelectionOption(
                id = "red_book",
                title = "小红书种草"
            ),
            SelectionOption(
                id = "friend",
                title = "朋友推荐"
            ),
            SelectionOption(
                id = "douyin",
                title = "抖音"
            ),
            SelectionOption(
                id = "bilibili",
                title = "bilibili"
            ),
        )
        sources.shuffle()
        sources.add(
            SelectionOption(
                id = "other",
                title = "其他"
            )
        )
        val uiState = OnboardingUiState(
            stepProgress = 1,
            roleOptions = roles,
            reasonOptions = reasons,
            sourceOptions = sources
        )
        _uiState = MutableLiveData(uiState)
    }

    /**
     * Advances only when the current state's `canGoToNextStep()` allows it; otherwise the state is
     * left unchanged and no new value is posted.
     */
    fun gotoNextStep() {
        val uiState = _uiState.value ?: return
        if (uiState.canGoToNextStep()) {
            _uiState.value = uiState.copy(
                stepProgress = uiState.stepProgress + 1
            )
        }
    }

    fun gotoPreviousStep() {
        val uiState = _uiState.value ?: return
        // Step 1 is the floor, so going back from it does nothing.
        if (uiState.stepProgress <= 1) {
            return
        }
        // Selections are cleared for every step after the one being returned to. Going from step 4
        // to step 3, the sources are cleared (3 < 4), while the reasons (3 is not < 3) and the
        // roles are kept.
        _uiState.value = uiState.copy(
            stepProgress = uiState.stepProgress - 1,
            sourceOptions = if (uiState.stepProgress - 1 < 4) {
                uiState.sourceOptions.map { it.copy(isSelected = false) }
            } else {
                uiState.sourceOptions
            },
            reasonOptions = if (uiState.stepProgress - 1 < 3) {
                uiState.reasonOptions.map { it.copy(isSelected = false) }
            } else {
                uiState.reasonOptions
            },
            roleOptions = if (uiState.stepProgress - 1 < 2) {
                uiState.roleOptions.map { it.copy(isSelected = false) }
            } else {
                uiState.roleOptions
            }
        )
    }

    /**
     * The step number selects the list: 2 for roles, 3 for reasons, 4 for sources. Any other step,
     * or an unknown `optionId`, posts no change at all, or posts an equivalent copy with nothing
     * selected.
     */
    fun toggleOptionSelection(step: Int, optionId: String) {
        val uiState = _uiState.value ?: return
        when (step) {
            // Single choice: the tapped role flips and every other role is unselected, so tapping
            // the selected role again leaves none selected.
            2 -> {
                _uiState.value = uiState.copy(
                    roleOptions = uiState.roleOptions.map { it.copy(isSelected = if (it.id == optionId) !it.isSelected else false) }
                )
            }
            // Multiple choice: only the tapped reason flips and the others keep their state.
            3 -> {
                _uiState.value = uiState.copy(
                    reasonOptions = uiState.reasonOptions.map { if (it.id == optionId) it.copy(isSelected = !it.isSelected) else it }
                )
            }
            4 -> {
                _uiState.value = uiState.copy(
                    sourceOptions = uiState.sourceOptions.map { it.copy(isSelected = if (it.id == optionId) !it.isSelected else false) }
                )
            }
        }
    }

    /**
     * Delegates to the repository, so the caller must run it from a coroutine.
     */
    suspend fun uploadOnboardingOptionsIfNeeded() {
        configsRepository.updateOnboardingOptionsIfNeeded()
    }
}
