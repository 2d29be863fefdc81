package unnamed

/** How SessionMonitor.stopIfCurrent ended when it did not hand back the caller's own result. */
enum class StopResult {
    AlreadySettled,
    Failed,
}
