package unnamed;

/**
 * Why AndroidUtils.reduceState left the onboarding state unchanged.
 */
public enum OnboardingRejection {
    CompletionInProgress,
    SelectionRequired,
    InvalidStep,
    UnknownOption,
    InvalidRestore,
    StaleOutcome
}
