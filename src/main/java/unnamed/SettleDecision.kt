package unnamed

/** How a released drag settles (ViewModelLazy kind 24, by ordinal): stay, go back to rest, or dismiss. */
enum class SettleDecision {
    None,
    Rest,
    Dismiss
}
