package unnamed

/** How SessionReleaseJob runs: APPLY_EFFECT moves to the IO dispatcher first, RELEASE releases where it is. */
enum class SessionReleaseKind {
    APPLY_EFFECT,
    RELEASE
}
