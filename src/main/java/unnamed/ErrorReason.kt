package unnamed

/**
 * Why a sign-in or sign-up step was refused without changing the state.
 */
enum class ErrorReason {
    RequestInProgress,
    CooldownActive,
    StaleCorrelation,
}
