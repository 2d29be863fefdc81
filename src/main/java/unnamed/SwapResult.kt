package unnamed

/** Whether an identity swap ran all its steps. */
enum class SwapResult {
    Success,
    Failure
}
