package unnamed

/** What MainActivity's launch flow runs: the free plan flow for an account without premium. */
enum class LaunchAction {
    NO_ACTION,
    RUN_FREE_PLAN_FLOW,
}
