package unnamed

/**
 * How SessionMonitor.stopIfCurrent ended: AlreadySettled/Failed when it did not hand back the caller's own result;
 * the session jobs' own results say whether the session was cleared before the run stopped.
 */
enum class StopResult {
    AlreadySettled,
    Failed,
    ReleasedWithoutSessionClear,
    CompletedSessionClear,
}
