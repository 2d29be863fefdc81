package unnamed

/**
 * One step of the sign-up machine (AuthSession): the new state, the request to run next, the
 * effects to show and the reason a step was refused.
 */
class AuthStepResult(
    val state: AuthSessionState,
    val correlation: Correlation? = null,
    val effects: List<PromptMarker> = emptyList(),
    val error: ErrorReason? = null,
)
