/*
 * Holds the current onboarding step and three option lists, and decides whether the user may
 * advance.
 */
package com.fenlania.relax.activity.onboarding

data class OnboardingUiState(
    val stepProgress: Int,
    val roleOptions: List<SelectionOption>,
    val reasonOptions: List<SelectionOption>,
    val sourceOptions: List<SelectionOption>
) {
    /**
     * Steps 2 to 4 need at least one selected option in their list; steps 1, 5 and 6 always pass,
     * and any other step fails.
     */
    fun canGoToNextStep(): Boolean =
        when(stepProgress) {
            1 -> true
            2 -> roleOptions.any { it.isSelected }
            3 -> reasonOptions.any { it.isSelected }
            4 -> sourceOptions.any { it.isSelected }
            5 -> true
            6 -> true
            else -> false
        }
}
